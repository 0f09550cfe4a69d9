/*
 * Wraps PromotionRepository.resolvePromotionImage as a CoroutineUseCase that produces a String.
 * execute casts its parameter to an Android Uri and returns the repository's result object,
 * passing the continuation through unchanged.
 */
package app.promotion.usecase;

import android.net.Uri;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import repository.PromotionRepository;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ResolveUriUseCase extends CoroutineUseCase<Object, String> {
    public final PromotionRepository repository;

    public ResolveUriUseCase(CoroutineDispatcher injectionContext, PromotionRepository repository) {
        super(injectionContext);
        this.repository = repository;
    }

    @Override
    public Object execute(Object parameters, Continuation continuation) {
        // A parameter that is not a Uri fails this cast.
        Uri uri = (Uri) parameters;
        return this.repository.resolvePromotionImage(uri, continuation);
    }
}
