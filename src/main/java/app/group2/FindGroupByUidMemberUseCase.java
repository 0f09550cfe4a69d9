package app.group2;

import com.ralsafen.android.util.usecase.FlowUseCase;

import app.group.repository.GroupRepository;

public final class FindGroupByUidMemberUseCase extends FlowUseCase {

    public final GroupRepository repository;

    public FindGroupByUidMemberUseCase(kotlinx.coroutines.a_2 context, GroupRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Expects the member's uid as a String; any other parameter type fails the cast with
     * ClassCastException.
     */
    @Override
    public pi.c_2 execute(Object parameters) {
        String uidMember = (String) parameters;
        return repository.findGroupByUidMember(uidMember);
    }
}
