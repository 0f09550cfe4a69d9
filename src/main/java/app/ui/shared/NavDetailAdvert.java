/*
 * Navigation directions to the advert detail screen, carrying the advert uid as the only argument.
 * Two instances are equal when their uids match.
 */
package app.ui.shared;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

public final class NavDetailAdvert implements NavDirections {

    public final int actionId;
    public final String uidAdvert;

    public NavDetailAdvert(String uidAdvert){
        this.uidAdvert = uidAdvert;
        // Every instance uses the same nav_detail_advert id. Only the uid varies.
        this.actionId = R.id.nav_detail_advert;
    }

    @NonNull
    @Override
    public Bundle getArguments(){
        // A new Bundle is built on each call, with the uid stored under the key uidAdvert.
        Bundle result = new Bundle();
        result.putString("uidAdvert", this.uidAdvert);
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
        NavDetailAdvert that = (NavDetailAdvert) other;
        // Compares only the uid, since actionId is the same for every instance. equals and
        // hashCode call methods on uid, so both need a non-null uid.
        return uidAdvert.equals(that.uidAdvert);
    }

    @Override
    public int hashCode() {
        return uidAdvert.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return "NavDetailAdvert(uidAdvert=" + this.uidAdvert + ")";
    }

}
