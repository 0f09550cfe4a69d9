/*
 * Describes a navigation to the edit destination carrying the promotion uid. getArguments puts
 * that uid in a new Bundle, getActionId returns the edit destination id, and equals, hashCode and
 * toString work on the uid alone.
 */
package app.velmedex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralsafen.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavEditDirections implements NavDirections {
    public final String uidPromotion;

    public NavEditDirections(String uidPromotion) {
        this.uidPromotion = uidPromotion;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();

        // The key matches the one VelmeDexFragmentArgs reads, "uidPromotion".
        result.putString("uidPromotion", uidPromotion);

        return result;
    }

    @Override
    public int getActionId() {
        // Read from R on each call rather than stored, so no field holds it.
        return R.id.nav_edit;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavEditDirections)) return false;
        NavEditDirections that = (NavEditDirections) o;
        // Null-safe: two instances with null uids are equal.
        return Intrinsics.areEqual(uidPromotion, that.uidPromotion);
    }

    @Override
    public int hashCode() {
        // A null uid hashes to 0, which keeps hashCode consistent with the null-accepting equals.
        return uidPromotion == null ? 0 : uidPromotion.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavEdit(uidPromotion=").append(uidPromotion).append(')');
        return sb.toString();
    }

}
