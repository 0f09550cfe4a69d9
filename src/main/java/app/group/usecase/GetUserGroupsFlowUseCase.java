package app.group.usecase;

import com.ralsafen.android.domain.entity.User;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import repository.UserRepository;

/**
 * Flow use case typed to emit a single User. It casts the parameter to a String id and returns
 * repository.getUser for that id without further mapping.
 */
public final class GetUserGroupsFlowUseCase extends FlowUseCase<Object, User> {
    public final UserRepository repository;

    public GetUserGroupsFlowUseCase(
            UserRepository repository,
            CoroutineDispatcher coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // The cast throws ClassCastException when callers pass anything other than a String.
        String userId = (String) parameters;
        return repository.getUser(userId);
    }
}
