/*
 * Navigation directions that carry one promotion identifier to a destination. getArguments stores
 * it in a new Bundle under the key uidPromotion, and equality depends only on that identifier.
 */
package app.home;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDetailPromotion implements NavDirections {

    public final String uidPromotion;

    public final int actionId = R.id.action_detail_promotion;

    public ActionDetailPromotion(String uidPromotion) {
        this.uidPromotion = uidPromotion;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uidPromotion", this.uidPromotion);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ActionDetailPromotion)) {
                return false;
            }
            ActionDetailPromotion actionDetailPromotion = (ActionDetailPromotion) obj;
            if (!Intrinsics.areEqual(this.uidPromotion, actionDetailPromotion.uidPromotion)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash uses only the identifier, matching equals, so two directions for the same
        // promotion hash alike.
        return this.uidPromotion.hashCode();
    }

    public String toString() {
        return new StringBuilder("ActionDetailPromotion(uidPromotion=").append(this.uidPromotion).append(')').toString();
    }
}
