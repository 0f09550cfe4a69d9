package app.group.repository;

import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.domain.entity.User;

import java.util.List;

import kotlin.Pair;
import result.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Methods taking a continuation are Kotlin suspend functions seen from Java, so their Object
 * result may be a suspension marker.
 */
public interface GroupRepository {
    Object joinGroup(Pair<Group, User> joinGroup, Continuation<? super Unit> continuation);

    Flow<Result<List<Group>>> observeGroups(String userId);

    Flow<Result<Group>> observeGroup(String groupId);

    Object createGroup(Group group, Continuation<? super Unit> continuation);

    Object removeUser(Pair<Group, User> removeUserFromGroup, Continuation<? super Unit> continuation);

    Object updateGroup(Group group, Continuation<? super Unit> continuation);

    Flow<Result<List<Group>>> observeUserGroups(String userId);

    Object deleteGroup(Group group, Continuation<? super Unit> continuation);
}
