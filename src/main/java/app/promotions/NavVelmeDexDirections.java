/*
 * Navigation directions for the nav_detail_promo action that carry one promotion uid as a bundle
 * argument; two instances are equal when their uids are equal.
 */
package app.promotions;

import android.os.Bundle;

import com.ralsafen.android.R;

import java.util.Objects;

import androidx.navigation.NavDirections;

public final class NavVelmeDexDirections implements NavDirections {
    public final String uidPromotion;
    public final int actionId;

    public NavVelmeDexDirections(String uidPromotion) {
        this.uidPromotion = uidPromotion;
        this.actionId = R.id.nav_detail_promo;
    }

    @Override
    public Bundle getArguments() {
        Bundle args = new Bundle();
        args.putString("uidPromotion", uidPromotion);
        return args;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NavVelmeDexDirections)) {
            return false;
        }

        NavVelmeDexDirections o = (NavVelmeDexDirections) other;
        if(!Objects.equals(uidPromotion, o.uidPromotion)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes only the uid, matching equals, which also ignores actionId since every instance
        // gets the same one.
        return uidPromotion.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NavVelmeDex(");
        sb.append("uidPromotion=").append(uidPromotion).append(')');
        // For uid abc this yields NavVelmeDex(uidPromotion=abc).
        return sb.toString();
    }
}
