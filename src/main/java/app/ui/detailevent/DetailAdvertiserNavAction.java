/*
 * Navigation directions to the advertiser detail destination, carrying a user uid, a
 * from-own-profile flag and a membership type. getArguments packs them into a Bundle, and equals,
 * hashCode and toString cover all three values, so two actions with equal arguments compare equal.
 */
package app.ui.detailevent;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class DetailAdvertiserNavAction implements NavDirections {
    public final int actionId;
    public final boolean fromCurrentUserProfile;
    public final String membershipType;
    public final String uidUser;

    public DetailAdvertiserNavAction(String uidUser, boolean fromCurrentUserProfile, String membershipType) {
        this.uidUser = uidUser;
        this.fromCurrentUserProfile = fromCurrentUserProfile;
        this.membershipType = membershipType;
        // The destination id is fixed and does not depend on the arguments.
        this.actionId = R.id.nav_detail_advertiser;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These keys must match the ones the receiving destination reads; null strings are stored
        // as null.
        bundle.putString("uidUser", this.uidUser);
        bundle.putBoolean("fromCurrentUserProfile", this.fromCurrentUserProfile);
        bundle.putString("membershipType", this.membershipType);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailAdvertiserNavAction)) {
            return false;
        }
        DetailAdvertiserNavAction detailAdvertiserNavAction = (DetailAdvertiserNavAction) obj;
        // Intrinsics.areEqual compares the strings null-safely, so two null uids count as equal
        // here.
        if (!Intrinsics.areEqual(this.uidUser, detailAdvertiserNavAction.uidUser) || this.fromCurrentUserProfile != detailAdvertiserNavAction.fromCurrentUserProfile || !Intrinsics.areEqual(this.membershipType, detailAdvertiserNavAction.membershipType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int flagHash;
        // Both strings are dereferenced, so hashCode needs uidUser and membershipType non-null or
        // it throws NullPointerException.
        int hashCode = this.uidUser.hashCode() * 31;
        boolean fromProfile = this.fromCurrentUserProfile;
        // Both branches give 1 for true and 0 for false, so with the flag true the hash is
        // (uidUser hash * 31 + 1) * 31 + membershipType hash.
        if (fromProfile) {
            flagHash = 1;
        } else {
            flagHash = fromProfile ? 1 : 0;
        }
        int combined = (hashCode + flagHash) * 31;
        return combined + this.membershipType.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavDetailAdvertiser(uidUser=");
        sb.append(this.uidUser);
        sb.append(", fromCurrentUserProfile=");
        sb.append(this.fromCurrentUserProfile);
        sb.append(", membershipType=");
        sb.append(this.membershipType);
        sb.append(')');
        return sb.toString();
    }
}
