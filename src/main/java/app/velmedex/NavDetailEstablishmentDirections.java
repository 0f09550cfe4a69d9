/*
 * Describes a navigation to the establishment detail destination carrying one argument, the
 * establishment id. getArguments puts it in a new Bundle under "uidEstablishment", getActionId
 * returns the fixed destination id, and equals, hashCode and toString work on the id alone.
 */
package app.velmedex;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralsafen.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class NavDetailEstablishmentDirections implements NavDirections {
    public final String uidEstablishment;

    public final int actionId;

    public NavDetailEstablishmentDirections(String uidEstablishment) {
        this.uidEstablishment = uidEstablishment;

        // Set once, so every instance targets the same destination.
        actionId = R.id.nav_detail_establishment;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();

        // The key must match the name the destination reads its argument by, or the value will not
        // be found.
        result.putString("uidEstablishment", uidEstablishment);

        return result;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavDetailEstablishmentDirections)) return false;
        NavDetailEstablishmentDirections that = (NavDetailEstablishmentDirections) o;
        return Intrinsics.areEqual(uidEstablishment, that.uidEstablishment);
    }

    @Override
    public int hashCode() {
        // Assumes a non-null id, while equals accepts nulls through Intrinsics.areEqual.
        return uidEstablishment.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NavDetailEstablishment(uidEstablishment=").append(uidEstablishment).append(')');
        return sb.toString();
    }

}
