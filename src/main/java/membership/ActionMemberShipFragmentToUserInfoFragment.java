/*
 * Navigation action from the membership screen to a user's info page, carrying a user id, a
 * profile-origin flag and a membership type. getArguments() writes them as Bundle string and
 * boolean entries under keys matching the field names, and the action id is fixed in the
 * constructor.
 */
package membership;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMemberShipFragmentToUserInfoFragment implements NavDirections {
    public final java.lang.String uidUser;
    public final boolean fromCurrentUserProfile;
    public final java.lang.String membershipType;
    public final int actionId;

    public ActionMemberShipFragmentToUserInfoFragment(java.lang.String uidUser, boolean fromCurrentUserProfile,
            java.lang.String membershipType) {
        this.uidUser = uidUser;
        this.fromCurrentUserProfile = fromCurrentUserProfile;
        this.membershipType = membershipType;
        // The id is stored per instance but is the same resource for every instance, so it takes
        // no part in equals or hashCode.
        this.actionId = R.id.action_memberShipFragment_to_userInfoFragment;
    }

    @java.lang.Override()
    public android.os.Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uidUser", uidUser);
        bundle.putBoolean("fromCurrentUserProfile", fromCurrentUserProfile);
        bundle.putString("membershipType", membershipType);
        return bundle;
    }

    @java.lang.Override()
    public int getActionId() {
        return actionId;
    }

    @java.lang.Override()
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionMemberShipFragmentToUserInfoFragment)) {
            return false;
        }
        ActionMemberShipFragmentToUserInfoFragment action = (ActionMemberShipFragmentToUserInfoFragment) other;
        if (!Intrinsics.areEqual(uidUser, action.uidUser)) {
            return false;
        }
        if (fromCurrentUserProfile != action.fromCurrentUserProfile) {
            return false;
        }
        if (!Intrinsics.areEqual(membershipType, action.membershipType)) {
            return false;
        }
        return true;
    }

    @java.lang.Override()
    public int hashCode() {
        // hashCode calls hashCode on both strings directly, so both must be non-null here.
        int result = uidUser.hashCode() * 31;
        int fromProfile = this.fromCurrentUserProfile ? 1 : 0;
        // The flag adds 1 or 0 before the next factor of 31: for uidUser "a" (hash 97), true and
        // membershipType "b" (hash 98), ((97 * 31) + 1) * 31 + 98 = 93346.
        result = (result + (fromProfile != 0 ? 1 : fromProfile)) * 31;
        return membershipType.hashCode() + result;
    }

    @java.lang.Override()
    public java.lang.String toString() {
        return new StringBuilder("ActionMemberShipFragmentToUserInfoFragment(uidUser=").append(uidUser)
                .append(", fromCurrentUserProfile=").append(fromCurrentUserProfile).append(", membershipType=").append(
                membershipType).append(')').toString();
    }
}
