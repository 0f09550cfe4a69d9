/*
 * Describes a navigation to the advertiser detail destination with three arguments: the
 * advertiser's user id, whether the navigation starts from the current user's profile, and a
 * membership type. getActionId returns the fixed destination id, and getArguments packs the three
 * values into a new Bundle under keys equal to the field names. equals, hashCode and toString all
 * work on those three values.
 */
package app.velmedex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralsafen.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavDetailAdvertiserDirections implements NavDirections {
    public final String uidUser;

    public final boolean fromCurrentUserProfile;

    public final String membershipType;

    public final int actionId;

    public NavDetailAdvertiserDirections(String uidUser, boolean fromCurrentUserProfile, String membershipType) {
        this.uidUser = uidUser;
        this.fromCurrentUserProfile = fromCurrentUserProfile;
        this.membershipType = membershipType;

        // Fixed at construction, so every instance targets the same destination whatever its
        // arguments.
        actionId = R.id.nav_detail_advertiser;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so callers never share or mutate one another's
        // arguments.
        Bundle result = new Bundle();

        result.putString("uidUser", uidUser);

        result.putBoolean("fromCurrentUserProfile", fromCurrentUserProfile);

        result.putString("membershipType", membershipType);

        return result;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavDetailAdvertiserDirections)) return false;
        NavDetailAdvertiserDirections that = (NavDetailAdvertiserDirections) o;
        // Intrinsics.areEqual compares null-safely, so two null uids count as equal.
        if (!Intrinsics.areEqual(uidUser, that.uidUser)) return false;

        if (fromCurrentUserProfile != that.fromCurrentUserProfile)
            return false;


        return Intrinsics.areEqual(membershipType, that.membershipType);
    }

    @Override
    public int hashCode() {
        // Combines the fields 31-wise, for example uidUser "a" (97), true, membershipType "b" (98)
        // gives 31 * (31 * 97 + 1) + 98 = 93346. Both strings must be non-null here.
        int hash = uidUser.hashCode();
        hash = 31 * hash + (fromCurrentUserProfile ? 1 : 0);
        hash = 31 * hash + membershipType.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavDetailAdvertiser(uidUser=").append(uidUser).append(", fromCurrentUserProfile=").append(fromCurrentUserProfile).append(", membershipType=").append(membershipType).append(')');
        return sb.toString();
    }

}
