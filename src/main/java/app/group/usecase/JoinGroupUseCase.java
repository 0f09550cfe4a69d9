package app.group.usecase;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlinx.coroutines.a_2;
import users.UserRepository;
import xh.c_2;

/**
 * Raw CoroutineUseCase that casts its parameter to a String and forwards it, along with the
 * continuation, to repository.joinGroup, returning that call's result.
 */
public final class JoinGroupUseCase extends CoroutineUseCase {
    public final UserRepository repository;

    public JoinGroupUseCase(
            UserRepository repository,
            a_2 coroutineDispatcher
    ) {
        super(coroutineDispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(Object parameters, c_2 continuation) {
        // Non-String parameters fail here with ClassCastException.
        String groupId = (String) parameters;
        return repository.joinGroup(groupId, continuation);
    }
}
