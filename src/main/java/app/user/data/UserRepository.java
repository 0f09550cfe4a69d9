/*
 * Declares access to user records. One-shot operations take a Continuation typed by their result
 * and return Object. The observe and search calls instead return a Flow of Result2 values: lists
 * of users, or a single User for searchUsers. linkUsers and unlinkUsers act on a Pair of two
 * users, and getFilePath turns a Uri into a path string.
 */
package app.user.data;

import android.net.Uri;

import app.coroutines.Continuation;
import app.flow.util.Flow;
import app.lang.Unit;
import app.ui.binding.Result2;

import com.ralsafen.android.domain.entity.User;

import java.util.List;

import kotlin.Pair;

public interface UserRepository {
    Object getUser(String str, Continuation<? super User> continuation);

    Object isLoggedIn(Continuation<? super Boolean> continuation);

    Flow<Result2<List<User>>> observeUser(String str);

    Flow<Result2<List<User>>> observeUsersByName(String str);

    Flow<Result2<List<User>>> observeUsersByQuery(String str);

    Flow<Result2<User>> searchUsers(String str);

    Object removeUser(User user, Continuation<? super Unit> continuation);

    Object linkUsers(Pair<User, User> pair, Continuation<? super Unit> continuation);

    Object unlinkUsers(Pair<User, User> pair, Continuation<? super Unit> continuation);

    Object saveUser(User user, Continuation<? super Unit> continuation);

    Object fetchUsers(String str, Continuation<? super List<User>> continuation);

    Object getFilePath(Uri uri, Continuation<? super String> continuation);
}
