package app.group.usecase;

import android.net.Uri;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import repository.UserRepository;
import kotlin.coroutines.Continuation;

/**
 * CoroutineUseCase typed to yield a String. Its execute casts the parameter to an android Uri and
 * returns the result of repository.updateUserPhoto for that Uri and continuation.
 */
public final class UploadGroupImageUseCase extends CoroutineUseCase<Object, String> {
    public final UserRepository repository;

    public UploadGroupImageUseCase(
            UserRepository repository,
            CoroutineDispatcher coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(Object parameters, Continuation continuation) {
        // Passing anything but a Uri throws ClassCastException here.
        Uri uri = (Uri) parameters;
        return repository.updateUserPhoto(uri, continuation);
    }
}
