/*
 * Navigation directions to the promotion detail screen, carrying the promotion uid as the only
 * argument. Two instances are equal when their uids match.
 */
package app.ui.shared;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

public final class NavDetailPromotion implements NavDirections {

    public final int actionId;
    public final String uid;

    public NavDetailPromotion(String uidPromo){
        this.uid = uidPromo;
        // Every instance uses the same nav_detail_promotion id. Only the uid varies.
        this.actionId = R.id.nav_detail_promotion;
    }

    @NonNull
    @Override
    public Bundle getArguments(){
        Bundle result = new Bundle();
        // A new Bundle is built on each call, with the uid stored under the key uidPromotion
        // rather than the field's own name.
        result.putString("uidPromotion", this.uid);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        NavDetailPromotion that = (NavDetailPromotion) other;
        // Compares only the uid, since actionId never differs. equals and hashCode call methods on
        // uid, so both need it non-null.
        return uid.equals(that.uid);
    }

    @Override
    public int hashCode() {
        return uid.hashCode();
    }

    @NonNull
   @Override
    public String toString() {
        return "NavDetailPromotion(uidPromotion=" + this.uid + ")";
    }

}
