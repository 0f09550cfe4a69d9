package app.group.usecase;

import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.a_2;
import app.flow.util.c_2;
import users.UserRepository;

/**
 * parameters must be a String or null; any other type throws ClassCastException before the
 * repository is asked.
 */
public final class GetGroupsFlowUseCase extends FlowUseCase {
    public final UserRepository repository;

    public GetGroupsFlowUseCase(
            UserRepository repository,
            a_2 coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public c_2 execute(Object parameters) {
        String value = (String) parameters;
        return repository.getGroups(value);
    }
}
