/*
 * Flow use case that treats its parameter as a group uid and returns the repository's flow of that
 * single Group, not a list. The dispatcher goes to FlowUseCase.
 */
package app.group2;

import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.GroupRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class FindGroupMembersUseCase extends FlowUseCase<Object, Group> {

    public final GroupRepository repository;

    public FindGroupMembersUseCase(CoroutineDispatcher context, GroupRepository repository) {
        super(context);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        String uidGroup = (String) parameters;
        // The cast above throws for any parameter that is not a String; null reaches getGroup
        // unchanged.
        return repository.getGroup(uidGroup);
    }
}
