/*
 * Navigation direction to the advertiser detail destination, carrying a user id, the boolean
 * fromCurrentUserProfile and a membership type; getArguments packs them into a fresh Bundle under
 * keys matching the field names, and equality, hashing and text form use all three.
 */
package ui.detailestablishment;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavDetailAdvertiser implements NavDirections {
    public final int actionId;
    public final String uidUser;
    public final boolean fromCurrentUserProfile;
    public final String membershipType;

    public NavDetailAdvertiser(String uidUser, boolean fromCurrentUserProfile, String membershipType) {
        this.uidUser = uidUser;
        this.fromCurrentUserProfile = fromCurrentUserProfile;
        this.membershipType = membershipType;
        this.actionId = R.id.nav_detail_advertiser;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uidUser", uidUser);
        bundle.putBoolean("fromCurrentUserProfile", fromCurrentUserProfile);
        bundle.putString("membershipType", membershipType);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NavDetailAdvertiser)) {
            return false;
        } else {
            NavDetailAdvertiser other = (NavDetailAdvertiser) o;
            return Intrinsics.areEqual(this.uidUser, other.uidUser) && this.fromCurrentUserProfile == other.fromCurrentUserProfile && Intrinsics.areEqual(this.membershipType, other.membershipType);
        }
    }

    public int hashCode() {
        // Combines the three fields with multiplier 31, the flag counting as 1 or 0: a true flag
        // gives (hash(uidUser) * 31 + 1) * 31 + hash(membershipType). Both strings are
        // dereferenced, so neither may be null here, though equals accepts null.
        int result = this.uidUser.hashCode();
        boolean value = this.fromCurrentUserProfile;
        int valueInt = value ? 1 : 0;
        return ((result * 31 + (valueInt != 0 ? 1 : 0)) * 31) + this.membershipType.hashCode();
    }

    public String toString() {
        return new StringBuilder("NavDetailAdvertiser(uidUser=").append(this.uidUser).append(", fromCurrentUserProfile=").append(this.fromCurrentUserProfile).append(", membershipType=").append(this.membershipType).append(')').toString();
    }
}
