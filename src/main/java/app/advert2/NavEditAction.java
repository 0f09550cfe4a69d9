/*
 * Navigation directions to the edit destination, passing only uidAdvert in the bundle and
 * comparing instances by that value.
 */
package app.advert2;

import android.os.Bundle;

import com.ralsafen.android.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavEditAction implements NavDirections {
    public final String uidAdvert;

    public NavEditAction(String uidAdvert) {
        this.uidAdvert = uidAdvert;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A null uid is stored as a null string under the key, without any check.
        bundle.putString("uidAdvert", this.uidAdvert);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.nav_edit;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavEditAction) && Intrinsics.areEqual(this.uidAdvert, ((NavEditAction) obj).uidAdvert);
        }
        return true;
    }

    public int hashCode() {
        String uidAdvert = this.uidAdvert;
        // A null uid hashes to 0 instead of throwing, so instances with a null uid can still go
        // into hash collections.
        if (uidAdvert == null) {
            return 0;
        }
        return uidAdvert.hashCode();
    }

    public String toString() {
        return new StringBuilder("NavEdit(uidAdvert=").append(this.uidAdvert).append(')').toString();
    }
}
