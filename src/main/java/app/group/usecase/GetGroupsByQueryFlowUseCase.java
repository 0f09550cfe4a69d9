package app.group.usecase;

import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.a_2;
import app.flow.util.c_2;
import users.UserRepository;

/**
 * Raw FlowUseCase whose execute treats its parameter as a search string and returns the
 * repository's getGroupsByQuery result as is.
 */
public final class GetGroupsByQueryFlowUseCase extends FlowUseCase {
    public final UserRepository repository;

    public GetGroupsByQueryFlowUseCase(
            UserRepository repository,
            a_2 coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public c_2 execute(Object parameters) {
        // The cast fails with ClassCastException for a non-String argument; null passes through to
        // the repository.
        String query = (String) parameters;
        return repository.getGroupsByQuery(query);
    }
}
