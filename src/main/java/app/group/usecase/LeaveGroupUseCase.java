package app.group.usecase;

import com.ralsafen.android.domain.entity.User;
import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import repository.UserRepository;
import kotlin.coroutines.Continuation;

/**
 * CoroutineUseCase typed to yield a User. Its execute casts the parameter to a String id and
 * returns whatever repository.fetchUser produces for that id and continuation.
 */
public final class LeaveGroupUseCase extends CoroutineUseCase<Object, User> {
    public final UserRepository repository;

    public LeaveGroupUseCase(
            UserRepository repository,
            CoroutineDispatcher coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(Object parameters, Continuation continuation) {
        // A non-String parameter throws ClassCastException before the repository call; the value
        // goes to fetchUser unmodified.
        String groupId = (String) parameters;
        return repository.fetchUser(groupId, continuation);
    }
}
