/*
 * Implements the group repository over one GroupDataSource. Lookups by owner, member or id return
 * the data source's Flow of Result2 values unchanged. Every write, including adding or removing a
 * member given as a group and user pair, passes the caller's Continuation along. Each write
 * returns either the suspension marker or Unit.INSTANCE.
 */
package app.repository.bridge;

import com.ralsafen.android.data.datasource.group.GroupDataSource;
import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import repository.GroupRepository;

import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.domain.entity.User;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class GroupDelegate implements GroupRepository {
    /**
     * Set once in the constructor; all methods share it.
     */
    public final GroupDataSource dataSource;

    public GroupDelegate(GroupDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object addUserToGroup(Pair<Group, User> group, Continuation<? super Unit> continuation) {
        Object unit = dataSource.addUserToGroup(group, continuation);
        // COROUTINE_SUSPENDED means addUserToGroup completes later through the continuation, so it
        // is returned unchanged; any other result is swapped for Unit.
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<Result2<List<Group>>> getGroups(String query) {
        // Groups are looked up by owner here; getUserGroups looks them up by member.
        return dataSource.findByUidOwner(query);
    }

    @Override
    public Flow<Result2<Group>> getGroup(String groupId) {
        return dataSource.findByUid(groupId);
    }

    @Override
    public Object addGroup(Group group, Continuation<? super Unit> continuation) {
        Object unit = dataSource.add(group, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object removeUserFromGroup(Pair<Group, User> group, Continuation<? super Unit> continuation) {
        Object unit = dataSource.removeUserFromGroup(group, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object removeGroup(Group group, Continuation<? super Unit> continuation) {
        // Removal goes through deleteGroup with the same pending-or-Unit check.
        Object unit = dataSource.deleteGroup(group, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<Result2<List<Group>>> getUserGroups(String query) {
        return dataSource.findByUidMember(query);
    }

    @Override
    public Object updateGroup(Group group, Continuation<? super Unit> continuation) {
        // Updates use the same check as the other writes.
        Object unit = dataSource.updateGroup(group, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }
}
