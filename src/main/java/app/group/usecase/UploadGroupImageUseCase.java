package app.group.usecase;

import android.net.Uri;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlinx.coroutines.a_2;
import users.UserRepository;
import xh.c_2;

public final class UploadGroupImageUseCase extends CoroutineUseCase {
    public final UserRepository repository;

    public UploadGroupImageUseCase(
            UserRepository repository,
            a_2 coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(Object parameters, c_2 continuation) {
        Uri uri = (Uri) parameters;
        return repository.uploadGroupImage(uri, continuation);
    }
}
