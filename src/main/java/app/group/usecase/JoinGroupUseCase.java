package app.group.usecase;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import users.UserRepository;
import kotlin.coroutines.Continuation;

public final class JoinGroupUseCase extends CoroutineUseCase {
    public final UserRepository repository;

    public JoinGroupUseCase(
            UserRepository repository,
            CoroutineDispatcher coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(Object parameters, Continuation continuation) {
        // parameters must be a String or null; other types throw ClassCastException.
        String groupId = (String) parameters;
        return repository.joinGroup(groupId, continuation);
    }
}
