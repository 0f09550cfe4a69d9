package app.group.usecase;

import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.a_2;
import app.flow.util.c_2;
import users.UserRepository;

/**
 * parameters must be a group id String or null; other types throw ClassCastException before
 * getGroup.
 */
public final class GetGroupFlowUseCase extends FlowUseCase {
    public final UserRepository repository;

    public GetGroupFlowUseCase(
            UserRepository repository,
            a_2 coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public c_2 execute(Object parameters) {
        String groupId = (String) parameters;
        return repository.getGroup(groupId);
    }
}
