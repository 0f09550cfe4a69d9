package app.group.usecase;

import com.ralsafen.android.domain.entity.User;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import repository.UserRepository;

/**
 * Flow use case typed for a list of users. Its execute casts the parameter to a String id and
 * returns the repository's getFollowing stream for it unchanged.
 */
public final class GetGroupFlowUseCase extends FlowUseCase<Object, List<User>> {
    public final UserRepository repository;

    public GetGroupFlowUseCase(
            UserRepository repository,
            CoroutineDispatcher coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // A non-String parameter throws ClassCastException here, before the repository is reached.
        String groupId = (String) parameters;
        return repository.getFollowing(groupId);
    }
}
