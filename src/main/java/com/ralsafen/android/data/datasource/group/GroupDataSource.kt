/*
 * Contract for the group store. Adding, updating and deleting a group suspend, as do the
 * membership changes, which take a Pair of the Group and the User. Lookups by group uid, owner uid
 * or member uid return a Flow of Result2 values.
 */
package com.ralsafen.android.data.datasource.group

import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Group
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow

/** Groups in `groups`, their members in `groups/{uid}/users` and each member's copy in `users/{uid}/belonged-groups`. */
interface GroupDataSource {
    suspend fun add(data: Group)
    suspend fun updateGroup(data: Group)
    suspend fun deleteGroup(data: Group)
    fun findByUid(uid: String): Flow<Result2<Group>>
    fun findByUidOwner(uid: String): Flow<Result2<List<Group>>>
    fun findByUidMember(uid: String): Flow<Result2<List<Group>>>
    suspend fun addUserToGroup(pair: Pair<Group, User>)
    suspend fun removeUserFromGroup(pair: Pair<Group, User>)
}
