/*
 * Suspending use case that passes a Uri and the continuation to the repository's uploadImage and
 * returns its String result.
 */
package app.usecase5;

import android.net.Uri;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.EventRepository;

import kotlin.coroutines.Continuation;

public final class UploadEstablishmentImageUseCase extends CoroutineUseCase<Object, String> {
    public final EventRepository repository;

    @Override
    public Object execute(Object obj, Continuation continuation) {
        // A non-Uri input throws ClassCastException before the repository is reached.
        Uri uri = (Uri) obj;
        return this.repository.uploadImage(uri, continuation);
    }

    public UploadEstablishmentImageUseCase(CoroutineDispatcher dispatcher, EventRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
