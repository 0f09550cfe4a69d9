/*
 * Describes a navigation to the membership screen with the fixed action R.id.nav_member_ship. The
 * click listeners build it from a user uid, a membership type such as "follower" or "following", a
 * group uid and a profile flag. getArguments writes those four values under their own names into a
 * Bundle, and equality, hashing and toString work by value over them.
 */
package userinfo;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavMemberShip implements NavDirections {
    public final int actionId;
    public final boolean fromCurrentUserProfile;
    public final String membershipType;
    public final String uidGroup;
    public final String uidUser;

    public NavMemberShip(String uidUser, String membershipType, String uidGroup, boolean fromCurrentUserProfile) {
        this.uidUser = uidUser;
        this.membershipType = membershipType;
        this.uidGroup = uidGroup;
        this.fromCurrentUserProfile = fromCurrentUserProfile;
        // actionId is not a constructor argument, so all instances target the same action, and
        // equals and hashCode leave it out.
        this.actionId = R.id.nav_member_ship;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavMemberShip)) {
            return false;
        }
        NavMemberShip navMemberShip = (NavMemberShip) obj;
        return Intrinsics.areEqual(this.uidUser, navMemberShip.uidUser) && Intrinsics.areEqual(this.membershipType, navMemberShip.membershipType) && Intrinsics.areEqual(this.uidGroup, navMemberShip.uidGroup) && this.fromCurrentUserProfile == navMemberShip.fromCurrentUserProfile;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built per call, so callers can change it without touching this object.
        Bundle bundle = new Bundle();
        bundle.putString("uidUser", this.uidUser);
        bundle.putString("membershipType", this.membershipType);
        bundle.putBoolean("fromCurrentUserProfile", this.fromCurrentUserProfile);
        bundle.putString("uidGroup", this.uidGroup);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public int hashCode() {
        // Nests as ((uidUser * 31 + membershipType) * 31 + uidGroup) * 31 + flag over the string
        // hashes; every string field must be non-null here, while equals accepts nulls.
        return (this.uidGroup.hashCode() + (this.membershipType.hashCode() + this.uidUser.hashCode() * 31) * 31) * 31 + (this.fromCurrentUserProfile ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("NavMemberShip(uidUser=");
        builder.append(this.uidUser);
        builder.append(", membershipType=");
        builder.append(this.membershipType);
        builder.append(", uidGroup=");
        builder.append(this.uidGroup);
        builder.append(", fromCurrentUserProfile=");
        builder.append(this.fromCurrentUserProfile);
        builder.append(')');
        return builder.toString();
    }
}
