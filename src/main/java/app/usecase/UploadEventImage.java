/*
 * A suspending use case that uploads one image. The parameter is cast to a Uri and passed, with
 * the continuation, to the repository's uploadImage. It returns that call's String result, or the
 * suspension marker if the call suspends.
 */
package app.usecase;

import android.net.Uri;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlin.coroutines.Continuation;

import repository.AdvertRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class UploadEventImage extends CoroutineUseCase<Object, String> {
    public final AdvertRepository repository;

    @Override
    public Object execute(Object parameters, Continuation continuation) {
        Uri uri = (Uri) parameters;
        return repository.uploadImage(uri, continuation);
    }

    public UploadEventImage(CoroutineDispatcher dispatcher, AdvertRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
