/*
 * Navigation directions for a single action with a fixed action id and one string argument, the
 * establishment uid, placed in the argument Bundle under the key "uidEstablishment". Equality,
 * hashing and the string form all depend on that uid alone.
 */
package app.establishment;

import android.os.Bundle;

import com.ralsafen.android.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionDetailEstablishment implements NavDirections {
    public final int actionId;

    public final String uidEstablishment;

    public ActionDetailEstablishment(final String uidEstablishment) {
        this.uidEstablishment = uidEstablishment;
        this.actionId = R.id.action_detail_establishment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uidEstablishment", this.uidEstablishment);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionDetailEstablishment)) {
            return false;
        }
        ActionDetailEstablishment actionDetailEstablishment = (ActionDetailEstablishment) other;
        // Intrinsics.areEqual counts two null uids as equal; actionId is not compared because
        // every instance gets the same constant.
        if (!Intrinsics.areEqual(this.uidEstablishment, actionDetailEstablishment.uidEstablishment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Two instances that are equal by uid get the same hash, matching the equals contract
        // above.
        return this.uidEstablishment.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionDetailEstablishment(uidEstablishment=");
        return sb.append(this.uidEstablishment).append(')').toString();
    }
}
