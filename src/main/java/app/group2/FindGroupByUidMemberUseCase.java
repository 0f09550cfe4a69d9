/*
 * Flow use case that treats its parameter as a member uid and returns the repository's flow of
 * that member's groups. The dispatcher is handed to FlowUseCase.
 */
package app.group2;

import com.ralsafen.android.domain.entity.Group;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.GroupRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;

public final class FindGroupByUidMemberUseCase extends FlowUseCase<Object, List<Group>> {

    public final GroupRepository repository;

    public FindGroupByUidMemberUseCase(CoroutineDispatcher context, GroupRepository repository) {
        super(context);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // A parameter that is not a String throws ClassCastException, while null passes straight
        // to the repository.
        String uidMember = (String) parameters;
        return repository.getUserGroups(uidMember);
    }
}
