/*
 * Navigation directions that carry one establishment identifier to a destination. getActionId
 * supplies the fixed action, and getArguments places the identifier in a new Bundle under the key
 * uidEstablishment.
 */
package app.home;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDetailEtablissement implements NavDirections {

    public final String uidEstablishment;

    public final int actionId = R.id.action_detail_etablissement;

    public ActionDetailEtablissement(String uidEstablishment) {
        this.uidEstablishment = uidEstablishment;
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

    public boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be of this class and hold
        // an equal identifier, and two null identifiers count as equal.
        if (this != obj) {
            if (!(obj instanceof ActionDetailEtablissement)) {
                return false;
            }
            ActionDetailEtablissement actionDetailEtablissement = (ActionDetailEtablissement) obj;
            if (!Intrinsics.areEqual(this.uidEstablishment, actionDetailEtablissement.uidEstablishment)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.uidEstablishment.hashCode();
    }

    public String toString() {
        return new StringBuilder("ActionDetailEtablissement(uidEstablishment=").append(this.uidEstablishment).append(')').toString();
    }
}
