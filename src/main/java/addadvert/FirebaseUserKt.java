/*
 * Returns the signed-in Firebase user's uid. It throws when no user is signed in, and message
 * serves as the null-check description.
 */
package addadvert;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.ktx.AuthKt;
import com.google.firebase.ktx.Firebase;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseUserKt {
    public static String getCurrentUserUid(Firebase firebase, String message) {
        FirebaseUser currentUser = AuthKt.getAuth(firebase).getCurrentUser();
        Intrinsics.checkNotNull(currentUser);
        String uid = currentUser.getUid();
        Intrinsics.checkNotNullExpressionValue(uid, message);
        return uid;
    }
}
