package app.group.usecase;

import com.ralsafen.android.domain.entity.User;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import repository.UserRepository;

/**
 * Flow use case typed for a list of users. Its execute casts its parameter to a String and returns
 * the repository's getFollowers stream for that value.
 */
public final class GetGroupsFlowUseCase extends FlowUseCase<Object, List<User>> {
    public final UserRepository repository;

    public GetGroupsFlowUseCase(
            UserRepository repository,
            CoroutineDispatcher coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // A non-String parameter throws ClassCastException; null is cast without error and
        // forwarded.
        String value = (String) parameters;
        return repository.getFollowers(value);
    }
}
