/*
 * Navigation directions to the advertiser detail destination, carrying uidUser, the
 * fromCurrentUserProfile flag and membershipType. getArguments copies them into a new Bundle under
 * keys of the same names. Equality, hashing and the text form compare all three values.
 */
package app.advert2;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavDetailAdvertiserAction implements NavDirections {
    public final int actionId;
    public final boolean fromCurrentUserProfile;
    public final String membershipType;
    public final String uidUser;

    public NavDetailAdvertiserAction(String uidUser, boolean fromCurrentUserProfile, String membershipType) {
        this.uidUser = uidUser;
        this.fromCurrentUserProfile = fromCurrentUserProfile;
        this.membershipType = membershipType;
        // The destination id is fixed here and is the same for every instance.
        this.actionId = R.id.nav_detail_advertiser;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle on each call keeps a caller's edits out of later calls.
        Bundle bundle = new Bundle();
        bundle.putString("uidUser", this.uidUser);
        bundle.putBoolean("fromCurrentUserProfile", this.fromCurrentUserProfile);
        bundle.putString("membershipType", this.membershipType);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof NavDetailAdvertiserAction)) {
                return false;
            }
            NavDetailAdvertiserAction navDetailAdvertiserAction = (NavDetailAdvertiserAction) obj;
            // Two actions are equal only when all three fields match; actionId is not compared
            // because it never varies.
            if (!Intrinsics.areEqual(this.uidUser, navDetailAdvertiserAction.uidUser) || this.fromCurrentUserProfile != navDetailAdvertiserAction.fromCurrentUserProfile || !Intrinsics.areEqual(this.membershipType, navDetailAdvertiserAction.membershipType)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Computes (uidUser hash * 31 + flag) * 31 + membershipType hash; with hashes 1 and 2 and
        // the flag true, that gives (31 + 1) * 31 + 2 = 994. A null uidUser or membershipType
        // throws here.
        int hashCode = this.uidUser.hashCode() * 31;
        int profileFlag = this.fromCurrentUserProfile ? 1 : 0;
        return this.membershipType.hashCode() + ((hashCode + profileFlag) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("NavDetailAdvertiser(uidUser=");
        builder.append(this.uidUser);
        builder.append(", fromCurrentUserProfile=");
        builder.append(this.fromCurrentUserProfile);
        builder.append(", membershipType=");
        return builder.append(this.membershipType).append(')').toString();
    }
}
