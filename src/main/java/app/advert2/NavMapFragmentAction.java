package app.advert2;

import android.os.Bundle;
import android.support.v4.media.d_2;

import com.airbnb.epoxy.x_2;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Mappable;

import navigation.o_2;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class NavMapFragmentAction implements o_2 {
    public final Mappable[] mappable;
    public final int actionId;

    public NavMapFragmentAction(Mappable[] mappable) {
        this.mappable = mappable;
        this.actionId = R.id.nav_map_fragment;
    }

    @Override
    public Bundle a() {
        Bundle bundle = new Bundle();
        // The array is stored as Parcelables, so every Mappable element must be Parcelable.
        bundle.putParcelableArray("mappable", this.mappable);
        return bundle;
    }

    @Override
    public int b() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavMapFragmentAction) && Intrinsics.areEqual(this.mappable, ((NavMapFragmentAction) obj).mappable);
        }
        return true;
    }

    /**
     * Hashes the array's contents, so two actions holding distinct arrays with equal elements get
     * the same hash.
     */
    public int hashCode() {
        return Arrays.hashCode(this.mappable);
    }

    public String toString() {
        return x_2.a(d_2.a("NavMapFragment(mappable="), Arrays.toString(this.mappable), ')');
    }
}
