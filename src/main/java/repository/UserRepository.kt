package repository

import android.net.Uri
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.User
import kotlinx.coroutines.flow.Flow

/**
 * Users, who follows whom, the members of a group and the signed-in state. Implemented by
 * `app.repository.bridge.UserDelegate`. Follow changes take a pair (follower, followed).
 */
interface UserRepository {
    suspend fun updateUserPhoto(data: Uri): String
    fun getUsersByGroup(uidGroup: String): Flow<Result2<List<User>>>
    suspend fun addFollower(users: Pair<User, User>)
    suspend fun removeUser(user: User)
    fun getFollowers(userId: String): Flow<Result2<List<User>>>
    fun getFollowing(userId: String): Flow<Result2<List<User>>>
    suspend fun fetchFollowing(userId: String): List<User>
    fun getUser(userId: String): Flow<Result2<User>>
    suspend fun isLoggedIn(): Boolean
    suspend fun removeFollower(users: Pair<User, User>)
    suspend fun addUser(user: User)
    suspend fun fetchUser(userId: String): User?
}
