/*
 * Navigation step to R.id.nav_user_info carrying a user uid, a profile flag and a membership type
 * as arguments. Equality covers all three fields.
 */
package app.profile.support;

import android.os.Bundle;

import com.ralsafen.android.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavDirections;

public final class NavUserInfo implements NavDirections {
    public final String uidUser;
    public final boolean fromCurrentUserProfile;
    public final String membershipType;
    /**
     * The action id is fixed in the constructor and does not depend on any argument, so equals
     * leaves it out.
     */
    public final int actionId;

    public NavUserInfo(String uidUser, boolean fromCurrentUserProfile, String membershipType) {
        super();
        this.uidUser = uidUser;
        this.fromCurrentUserProfile = fromCurrentUserProfile;
        this.membershipType = membershipType;
        this.actionId = R.id.nav_user_info;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uidUser", this.uidUser);
        // All three keys are written on every call, including null strings.
        bundle.putBoolean("fromCurrentUserProfile", this.fromCurrentUserProfile);
        bundle.putString("membershipType", this.membershipType);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof NavUserInfo)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.uidUser, ((NavUserInfo)other).uidUser)) {
            return false;
        }

        if(this.fromCurrentUserProfile != ((NavUserInfo)other).fromCurrentUserProfile) {
            return false;
        }

        if(!Intrinsics.areEqual(this.membershipType, ((NavUserInfo)other).membershipType)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with base 31. With uidUser "a" (97), true, and membershipType
        // "b" (98), the result is (97*31+1)*31+98 = 93346. Both strings must be non-null here
        // because hashCode is called on each of them.
        return (((this.uidUser.hashCode() * 0x1F + (this.fromCurrentUserProfile ? 1 : 0)) * 0x1F) + this.membershipType.hashCode());
    }

    @Override
    public String toString() {
        return "NavUserInfo(uidUser=" + this.uidUser + ", fromCurrentUserProfile=" + this.fromCurrentUserProfile + ", membershipType=" + this.membershipType + ')';
    }
}
