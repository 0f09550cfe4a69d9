/*
 * Navigation direction to the edit destination that passes one establishment id under the key
 * uidEstablishment in a new Bundle built on each getArguments call; equality, hashing and text
 * form are all based on that id alone.
 */
package ui.detailestablishment;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavEdit implements NavDirections {
    public final String uidEstablishment;

    public NavEdit(String uidEstablishment) {
        this.uidEstablishment = uidEstablishment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("uidEstablishment", uidEstablishment);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.nav_edit;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NavEdit)) {
            return false;
        } else {
            NavEdit other = (NavEdit) o;
            return Intrinsics.areEqual(this.uidEstablishment, other.uidEstablishment);
        }
    }

    public int hashCode() {
        // A null id hashes to 0, matching equals, which treats two null ids as equal.
        return this.uidEstablishment == null ? 0 : this.uidEstablishment.hashCode();
    }

    public String toString() {
        return new StringBuilder("NavEdit(uidEstablishment=").append(this.uidEstablishment).append(')').toString();
    }
}
