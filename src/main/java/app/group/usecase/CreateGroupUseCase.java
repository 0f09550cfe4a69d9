package app.group.usecase;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import repository.UserRepository;
import kotlin.coroutines.Continuation;

/**
 * A Boolean-typed CoroutineUseCase that ignores its parameters and hands back whatever
 * repository.isLoggedIn produces for the supplied continuation.
 */
public final class CreateGroupUseCase extends CoroutineUseCase<Object, Boolean> {
    public final UserRepository repository;

    public CreateGroupUseCase(
            UserRepository repository,
            CoroutineDispatcher coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(Object parameters, Continuation continuation) {
        // The parameters argument is never read, so any value, including null, gives the same
        // call.
        return repository.isLoggedIn(continuation);
    }
}
