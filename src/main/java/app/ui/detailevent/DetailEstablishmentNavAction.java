/*
 * Navigation directions to the establishment detail destination, carrying one uid under the key
 * uidEstablishment. Equality, hash and text form all depend only on that uid.
 */
package app.ui.detailevent;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class DetailEstablishmentNavAction implements NavDirections {
    public final int actionId;
    public final String uidEstablishment;

    public DetailEstablishmentNavAction(String uidEstablishment) {
        this.uidEstablishment = uidEstablishment;
        this.actionId = R.id.nav_detail_establishment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uidEstablishment", this.uidEstablishment);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The uid comparison is null-safe, so two actions built with null are equal.
        if ((obj instanceof DetailEstablishmentNavAction) && Intrinsics.areEqual(this.uidEstablishment, ((DetailEstablishmentNavAction) obj).uidEstablishment)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The uid is dereferenced here, so hashing needs a non-null uid or throws
        // NullPointerException.
        return this.uidEstablishment.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NavDetailEstablishment(uidEstablishment=");
        builder.append(this.uidEstablishment);
        builder.append(')');
        return builder.toString();
    }
}
