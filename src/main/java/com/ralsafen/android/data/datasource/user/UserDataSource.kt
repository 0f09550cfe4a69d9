/*
 * Contract for the user store. Saving, removal, the login check, photo upload, follow and
 * unfollow, and the Async reads suspend. getUserByUidAsync returns a nullable User. getUserByUid,
 * followings, followers and group members come as a Flow of Result2 values. follow and unfollow
 * take a Pair of two users.
 */
package com.ralsafen.android.data.datasource.user

import android.net.Uri
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow

/** Users in `users/{uid}` with their `followings` and `followers`; profile pictures in Storage. */
interface UserDataSource {
    suspend fun saveUser(user: User)
    suspend fun removeUser(user: User)
    suspend fun isLogged(): Boolean
    suspend fun updateUserPhoto(uri: Uri): String
    suspend fun getUserByUidAsync(uid: String): User?
    fun getUserByUid(uidLikeUser: String): Flow<Result2<User>>
    suspend fun follow(users: Pair<User, User>)
    suspend fun unfollow(users: Pair<User, User>)
    fun getFollowings(uidUser: String): Flow<Result2<List<User>>>
    suspend fun getFollowingsAsync(uidUser: String): List<User>
    fun getFollowers(uidUser: String): Flow<Result2<List<User>>>
    fun getUsersByGroupUid(uidGroup: String): Flow<Result2<List<User>>>
}
