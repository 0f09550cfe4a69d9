/*
 * Typed arguments for the membership screen, read out of a navigation Bundle. fromBundle() checks
 * each key in turn and builds the value object, so a caller gets either all four values or an
 * IllegalArgumentException naming the first bad key. equals, hashCode and toString cover every
 * field, so args from equal Bundles compare equal.
 */
package membership;

import addadvert.BundleExtKt;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class MemberShipFragmentArgs implements NavArgs {
    public final java.lang.String uidUser;
    public final java.lang.String membershipType;
    public final java.lang.String uidGroup;
    public final boolean fromCurrentUserProfile;

    public MemberShipFragmentArgs(java.lang.String uidUser, java.lang.String membershipType,
            java.lang.String uidGroup, boolean fromCurrentUserProfile) {
        this.uidUser = uidUser;
        this.membershipType = membershipType;
        this.uidGroup = uidGroup;
        this.fromCurrentUserProfile = fromCurrentUserProfile;
    }

    /**
     * Keys are checked in the order uidUser, membershipType, fromCurrentUserProfile, uidGroup; the
     * three strings are required and non-null, while the flag is optional.
     */
    public static final membership.MemberShipFragmentArgs fromBundle(android.os.Bundle bundle) {
        // Presence of uidUser is checked through BundleExtKt.containsArgument, whereas the other
        // keys use bundle.containsKey.
        if (!BundleExtKt.containsArgument(bundle, "bundle", MemberShipFragmentArgs.class, "uidUser")) {
            throw new IllegalArgumentException("Required argument \"uidUser\" is missing and does not have an android:defaultValue");
        }
        String uidUser = bundle.getString("uidUser");
        // A key that is present but mapped to null passes the presence check, so the value is
        // checked again here; the same pattern repeats for the other strings.
        if (uidUser == null) {
            throw new IllegalArgumentException("Argument \"uidUser\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("membershipType")) {
            throw new IllegalArgumentException("Required argument \"membershipType\" is missing and does not have an android:defaultValue");
        }
        String membershipType = bundle.getString("membershipType");
        if (membershipType == null) {
            throw new IllegalArgumentException("Argument \"membershipType\" is marked as non-null but was passed a null value.");
        }
        // A missing flag defaults to false instead of throwing, so a Bundle holding only the three
        // strings yields fromCurrentUserProfile == false.
        boolean fromCurrentUserProfile = bundle.containsKey("fromCurrentUserProfile") ? bundle.getBoolean("fromCurrentUserProfile") : false;
        if (!bundle.containsKey("uidGroup")) {
            throw new IllegalArgumentException("Required argument \"uidGroup\" is missing and does not have an android:defaultValue");
        }
        String uidGroup = bundle.getString("uidGroup");
        if (uidGroup == null) {
            throw new IllegalArgumentException("Argument \"uidGroup\" is marked as non-null but was passed a null value.");
        }
        return new MemberShipFragmentArgs(uidUser, membershipType, uidGroup, fromCurrentUserProfile);
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberShipFragmentArgs)) {
            return false;
        }
        MemberShipFragmentArgs args = (MemberShipFragmentArgs) other;
        if (!Intrinsics.areEqual(uidUser, args.uidUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(membershipType, args.membershipType)) {
            return false;
        }
        if (!Intrinsics.areEqual(uidGroup, args.uidGroup)) {
            return false;
        }
        return fromCurrentUserProfile == args.fromCurrentUserProfile;
    }

    @java.lang.Override()
    public int hashCode() {
        // Fields fold in the order uidUser, membershipType, uidGroup, flag with factor 31: "a",
        // "b", "c" and true give ((97 * 31 + 98) * 31 + 99) * 31 + 1 = 2986975.
        int result = this.uidUser.hashCode() * 31;
        result = (membershipType.hashCode() + result) * 31;
        result = (uidGroup.hashCode() + result) * 31;
        int fromProfile = this.fromCurrentUserProfile ? 1 : 0;
        return result + (fromProfile != 0 ? 1 : fromProfile);
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return new StringBuilder("MemberShipFragmentArgs(uidUser=").append(uidUser).append(", membershipType=")
                .append(membershipType).append(", uidGroup=").append(uidGroup).append(", fromCurrentUserProfile=")
                .append(fromCurrentUserProfile).append(')').toString();
    }
}
