package app.group2;

import com.ralsafen.android.util.usecase.FlowUseCase;

import app.group.repository.GroupRepository;

public final class FindGroupByUidUseCase extends FlowUseCase {

    public final GroupRepository repository;

    public FindGroupByUidUseCase(kotlinx.coroutines.a_2 context, GroupRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Expects the group uid as a String; any other parameter type fails the cast with
     * ClassCastException.
     */
    @Override
    public pi.c_2 execute(Object parameters) {
        String uidGroup = (String) parameters;
        return repository.findGroupByUid(uidGroup);
    }
}
