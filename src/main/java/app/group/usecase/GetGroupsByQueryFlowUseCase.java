package app.group.usecase;

import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import users.UserRepository;

/**
 * parameters must be a query String or null; other types throw ClassCastException before any
 * lookup.
 */
public final class GetGroupsByQueryFlowUseCase extends FlowUseCase {
    public final UserRepository repository;

    public GetGroupsByQueryFlowUseCase(
            UserRepository repository,
            CoroutineDispatcher coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        String query = (String) parameters;
        return repository.getGroupsByQuery(query);
    }
}
