/*
 * Navigation directions to the advert detail screen, carrying the advert uid as the only argument.
 * equals, hashCode and toString all depend only on uidAdvert, since the action id is the same
 * constant for every instance.
 */
package advert2;

import android.os.Bundle;

import com.ralsafen.android.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class NavDetailAdvertArgs implements NavDirections {
    public final int actionId;
    public final String uidAdvert;

    public NavDetailAdvertArgs(String str) {
        this.uidAdvert = str;
        this.actionId = R.id.nav_detail_advert;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their uids match, including when both are null, because
        // areEqual is null-safe.
        return (obj instanceof NavDetailAdvertArgs) && Intrinsics.areEqual(this.uidAdvert, ((NavDetailAdvertArgs) obj).uidAdvert);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences the uid, so it throws when uidAdvert is null.
        return this.uidAdvert.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("NavDetailAdvert(uidAdvert=").append(this.uidAdvert).append(')').toString();
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The destination looks the uid up under this key.
        bundle.putString("uidAdvert", this.uidAdvert);
        return bundle;
    }
}
