package app.repository.bridge;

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

/**
 * Adapts user.UserRepository; reads are Flows, and suspending calls take the caller's
 * continuation.
 */
public final class UserDelegate implements UserRepository {
    public final user.UserRepository dataSource;

    public UserDelegate(user.UserRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Object getFilePath(Uri data, Continuation<? super String> continuation) {
        return dataSource.getFilePath(data, continuation);
    }

    @Override
    public Flow<Result2<List<User>>> getUsers(String query) {
        return dataSource.observeUsersByQuery(query);
    }

    @Override
    public Object linkUsers(Pair<User, User> user, Continuation<? super Unit> continuation) {
        // The pair holds the two users to link, in the given order. A COROUTINE_SUSPENDED result
        // goes back as is; a completed call is always reported as Unit.INSTANCE.
        Object unit = dataSource.linkUsers(user, continuation);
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
        // Followers are looked up by passing userIds to searchUsers as its query.
        return dataSource.searchUsers(userIds);
    }

    @Override
    public Flow<Result2<List<User>>> getFollowing(String query) {
        // Following is read from observeUsersByName with the query as a name.
        return dataSource.observeUsersByName(query);
    }

    @Override
    public Object fetchUsers(String query, Continuation<? super List<User>> continuation) {
        return dataSource.fetchUsers(query, continuation);
    }

    @Override
    public Flow<Result2<User>> getUser(String userId) {
        return dataSource.observeUser(userId);
    }

    @Override
    public Object isLoggedIn(Continuation<? super Boolean> continuation) {
        // Returns a Boolean or COROUTINE_SUSPENDED, passed back unchanged.
        return dataSource.isLoggedIn(continuation);
    }

    @Override
    public Object unlinkUsers(Pair<User, User> user, Continuation<? super Unit> continuation) {
        Object unit = dataSource.unlinkUsers(user, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveUser(User user, Continuation<? super Unit> continuation) {
        Object unit = dataSource.saveUser(user, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object fetchUser(String userId, Continuation<? super User> continuation) {
        // fetchUser is served by the source's getUser.
        return dataSource.getUser(userId, continuation);
    }
}
