package app.promotion.usecase;

import android.net.Uri;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import repository.PromotionRepository;

/**
 * One-shot use case that hands an android Uri to the repository for resolution.
 */
public final class ResolveUriUseCase extends CoroutineUseCase {
    public final PromotionRepository repository;

    public ResolveUriUseCase(kotlinx.coroutines.a_2 injectionContext, PromotionRepository repository) {
        super(injectionContext);
        this.repository = repository;
    }

    @Override
    public Object execute(Object parameters, xh.c_2 continuation) {
        // Parameters must be a Uri; anything else throws ClassCastException, while null passes
        // through.
        Uri uri = (Uri) parameters;
        return this.repository.resolveUri(uri, continuation);
    }
}
