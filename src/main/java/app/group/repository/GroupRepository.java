/*
 * Declares the group operations as a contract. Writes (join, create, remove user, update, delete)
 * take a trailing parameter named continuation and return Object. Reads return pi.c_2 streams of
 * Result values, keyed by a user or group id string.
 */
package app.group.repository;

import com.ralsafen.android.domain.entity.Group;
import com.ralsafen.android.domain.entity.User;

import java.util.List;

import kotlin.Pair;
import result.Result;
import vh.e_2;
import xh.c_2;

public interface GroupRepository {
    /**
     * The Pair carries the group as its first element and the joining user as its second.
     */
    Object joinGroup(Pair<Group, User> joinGroup, c_2<? super e_2> continuation);

    pi.c_2<Result<List<Group>>> observeGroups(String userId);

    pi.c_2<Result<Group>> observeGroup(String groupId);

    Object createGroup(Group group, c_2<? super e_2> continuation);

    Object removeUser(Pair<Group, User> removeUserFromGroup, c_2<? super e_2> continuation);

    Object updateGroup(Group group, c_2<? super e_2> continuation);

    pi.c_2<Result<List<Group>>> observeUserGroups(String userId);

    Object deleteGroup(Group group, c_2<? super e_2> continuation);
}
