/*
 * Implements the user repository by forwarding each call to one UserDataSource. Follower,
 * following, group member and single-user queries return the data source's Flows unchanged. The
 * photo update, login check and async fetches pass the caller's Continuation and return the data
 * source's value directly. Follow, unfollow, save and remove return the suspension marker while
 * pending and Unit.INSTANCE once done.
 */
package app.repository.bridge;

import com.ralsafen.android.data.datasource.user.UserDataSource;
import android.net.Uri;

import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import repository.UserRepository;

import com.ralsafen.android.domain.entity.User;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UserDelegate implements UserRepository {
    /**
     * Set once in the constructor; every method uses it.
     */
    public final UserDataSource dataSource;

    public UserDelegate(UserDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object updateUserPhoto(Uri data, Continuation<? super String> continuation) {
        // Returns the data source's value, a String or the suspension marker, as is.
        return dataSource.updateUserPhoto(data, continuation);
    }

    @Override
    public Flow<Result2<List<User>>> getUsersByGroup(String query) {
        return dataSource.getUsersByGroupUid(query);
    }

    @Override
    public Object addFollower(Pair<User, User> user, Continuation<? super Unit> continuation) {
        Object unit = dataSource.follow(user, continuation);
        // A pending follow returns COROUTINE_SUSPENDED, which is passed back so the caller resumes
        // only when it completes; an immediate result is swapped for Unit.
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object removeUser(User user, Continuation<? super Unit> continuation) {
        Object unit = dataSource.removeUser(user, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<Result2<List<User>>> getFollowers(String userIds) {
        return dataSource.getFollowers(userIds);
    }

    @Override
    public Flow<Result2<List<User>>> getFollowing(String query) {
        return dataSource.getFollowings(query);
    }

    @Override
    public Object fetchFollowing(String query, Continuation<? super List<User>> continuation) {
        return dataSource.getFollowingsAsync(query, continuation);
    }

    @Override
    public Flow<Result2<User>> getUser(String userId) {
        return dataSource.getUserByUid(userId);
    }

    @Override
    public Object isLoggedIn(Continuation<? super Boolean> continuation) {
        // The Boolean or suspension marker from isLogged is returned unchanged.
        return dataSource.isLogged(continuation);
    }

    @Override
    public Object removeFollower(Pair<User, User> user, Continuation<? super Unit> continuation) {
        // Unfollowing takes the same user pair and the same pending-or-Unit check.
        Object unit = dataSource.unfollow(user, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object addUser(User user, Continuation<? super Unit> continuation) {
        // Saving the user uses saveUser with the same handling.
        Object unit = dataSource.saveUser(user, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object fetchUser(String userId, Continuation<? super User> continuation) {
        return dataSource.getUserByUidAsync(userId, continuation);
    }
}
