package repository

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow

/**
 * Groups a user owns or belongs to, and their members. Implemented by
 * `app.repository.bridge.GroupDelegate`. Membership changes take a pair (group, user).
 */
interface GroupRepository {
    suspend fun addUserToGroup(groupUser: Pair<Group, User>)
    fun getGroups(uidOwner: String): Flow<Result2<List<Group>>>
    fun getGroup(groupId: String): Flow<Result2<Group>>
    suspend fun addGroup(group: Group)
    suspend fun removeUserFromGroup(groupUser: Pair<Group, User>)
    suspend fun removeGroup(group: Group)
    fun getUserGroups(uidMember: String): Flow<Result2<List<Group>>>
    suspend fun updateGroup(group: Group)
}
