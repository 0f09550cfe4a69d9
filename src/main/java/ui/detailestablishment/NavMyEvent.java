/*
 * Navigation direction to the my-event destination, passing one establishment id under the key
 * uidEstablishment in a Bundle rebuilt on every getArguments call; equality, hashing and text form
 * depend on that id alone.
 */
package ui.detailestablishment;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavMyEvent implements NavDirections {
    public final String uidEstablishment;

    public NavMyEvent(String uidEstablishment) {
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
        return R.id.nav_my_event;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NavMyEvent)) {
            return false;
        } else {
            NavMyEvent other = (NavMyEvent) o;
            return Intrinsics.areEqual(this.uidEstablishment, other.uidEstablishment);
        }
    }

    public int hashCode() {
        // A null id hashes to 0, consistent with equals treating two null ids as equal; the id is
        // also written to the bundle as it is, null included.
        return this.uidEstablishment == null ? 0 : this.uidEstablishment.hashCode();
    }

    public String toString() {
        return new StringBuilder("NavMyEvent(uidEstablishment=").append(this.uidEstablishment).append(')').toString();
    }
}
