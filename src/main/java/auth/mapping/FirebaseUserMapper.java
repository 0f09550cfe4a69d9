/*
 * Converts a Firebase auth user into the app's User entity. It copies uid, display name, email,
 * phone number and photo URL, turning a missing display name, email or phone number into an empty
 * string. It takes the creation and last-sign-in dates from the user's metadata, and every other
 * User field gets a fixed value.
 */
package auth.mapping;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseUserMetadata;
import com.ralsafen.android.domain.entity.User;

import java.util.Date;

public final class FirebaseUserMapper {


    /**
     * item must not be null, because it is dereferenced at once.
     */
    public User toUser(FirebaseUser item) {

        final String uid = item.getUid();

        final String getDisplayName = item.getDisplayName();
        final String displayName = getDisplayName == null ? "" : getDisplayName;

        final String getEmail = item.getEmail();
        final String email = getEmail == null ? "" : getEmail;

        final String getPhoneNumber = item.getPhoneNumber();
        final String phoneNumber = getPhoneNumber == null ? "" : getPhoneNumber;

        // String.valueOf keeps this non-null: a missing photo URL produces the text "null" rather
        // than a null reference.
        final String photoURI = String.valueOf(item.getPhotoUrl());

        final FirebaseUserMetadata metadata = item.getMetadata();

        // When metadata is absent, both dates fall back to the current clock. Each reads the clock
        // separately, so the two values can differ slightly.
        final long getTime = metadata != null ? metadata.getCreationTimestamp() : System.currentTimeMillis();

        final Date getDate = new Date(getTime);

        final FirebaseUserMetadata metadata1 = item.getMetadata();

        final long getSignInTime = metadata1 != null ? metadata1.getLastSignInTimestamp() : System.currentTimeMillis();

        final Date getSignInDate = new Date(getSignInTime);

        // Fields that FirebaseUser does not supply keep User's defaults.
        return new User(uid, "", displayName, email,
                false, photoURI, phoneNumber, false, "",
                false, "", false, "", null, true, "", null,
                true, "", null, true, getDate, getSignInDate, 0L,
                1.0, null);


    }

}
