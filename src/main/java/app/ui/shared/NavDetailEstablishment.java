/*
 * Navigation directions to the establishment detail screen, carrying the establishment uid as the
 * only argument. Two instances are equal when their uids match.
 */
package app.ui.shared;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

public final class NavDetailEstablishment implements NavDirections {

    public final int actionId;
    public final String uid;

    public NavDetailEstablishment(String uidEstab){
        this.uid = uidEstab;
        // Every instance uses the same nav_detail_establishment id. Only the uid varies.
        this.actionId = R.id.nav_detail_establishment;
    }

    @NonNull
    @Override
    public Bundle getArguments(){
        Bundle result = new Bundle();
        // The field is named uid, but the bundle key is uidEstablishment. A new Bundle is built on
        // each call.
        result.putString("uidEstablishment" , this.uid);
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
        NavDetailEstablishment that = (NavDetailEstablishment) other;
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
        return "NavDetailEstablishment(uidEstablishment=" + this.uid + ")";
    }

}
