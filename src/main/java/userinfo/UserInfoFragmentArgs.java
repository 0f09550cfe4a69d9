/*
 * Reads and holds the arguments of the user info screen: a required user uid, a profile flag and a
 * membership type. fromBundle checks a Bundle under the same keys that NavMemberShip.getArguments
 * writes, leaving uidGroup unread, and throws IllegalArgumentException on a missing uid or a null
 * value. equals, hashCode and toString work by value over the three fields.
 */
package userinfo;

import android.os.Bundle;


import addadvert.BundleExtKt;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoFragmentArgs implements NavArgs {
    public final boolean fromCurrentUserProfile;
    public final String membershipType;
    public final String uidUser;

    public UserInfoFragmentArgs(String uidUser, boolean fromCurrentUserProfile, String membershipType) {
        this.uidUser = uidUser;
        this.fromCurrentUserProfile = fromCurrentUserProfile;
        this.membershipType = membershipType;
    }

    public static final UserInfoFragmentArgs fromBundle(Bundle bundle) {
        // A false result from BundleExtKt.containsArgument for "uidUser" throws, so the uid key is
        // required.
        if (!BundleExtKt.containsArgument(bundle, "bundle", UserInfoFragmentArgs.class, "uidUser")) {
            throw new IllegalArgumentException("Required argument \"uidUser\" is missing and does not have an android:defaultValue");
        }
        String uidUser = bundle.getString("uidUser");
        // A present key holding null throws too, so an instance from fromBundle always has a
        // non-null uid.
        if (uidUser == null) {
            throw new IllegalArgumentException("Argument \"uidUser\" is marked as non-null but was passed a null value.");
        }
        // A missing flag reads as false, and a present one is read as stored.
        boolean fromCurrentUserProfile = bundle.containsKey("fromCurrentUserProfile") ? bundle.getBoolean("fromCurrentUserProfile") : false;
        String membershipType;
        // membershipType is optional: an absent key takes the fixed default below, while a present
        // key holding null still throws.
        if (bundle.containsKey("membershipType")) {
            membershipType = bundle.getString("membershipType");
            if (membershipType == null) {
                throw new IllegalArgumentException("Argument \"membershipType\" is marked as non-null but was passed a null value.");
            }
        } else {
            membershipType = "\"\"";
        }
        return new UserInfoFragmentArgs(uidUser, fromCurrentUserProfile, membershipType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfoFragmentArgs)) {
            return false;
        }
        UserInfoFragmentArgs userInfoFragmentArgs = (UserInfoFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.uidUser, userInfoFragmentArgs.uidUser)) {
            return false;
        }
        if (this.fromCurrentUserProfile != userInfoFragmentArgs.fromCurrentUserProfile) {
            return false;
        }
        return Intrinsics.areEqual(this.membershipType, userInfoFragmentArgs.membershipType);
    }

    public int hashCode() {
        // Computes (uidUser * 31 + flag) * 31 + membershipType over the string hashes, so with
        // equal strings a true flag yields 31 more than false, since (x * 31 + 1) * 31 = x * 961 +
        // 31.
        return this.membershipType.hashCode() + (((this.uidUser.hashCode() * 31) + (this.fromCurrentUserProfile ? 1 : 0)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UserInfoFragmentArgs(uidUser=");
        builder.append(this.uidUser);
        builder.append(", fromCurrentUserProfile=");
        builder.append(this.fromCurrentUserProfile);
        builder.append(", membershipType=");
        return builder.append(this.membershipType).append(')').toString();
    }
}
