/*
 * Navigation directions to the map destination, carrying an array of Mappable items as a
 * Parcelable array. Equality compares the array reference, while hashCode and toString use the
 * array contents.
 */
package app.ui.detailevent;

import android.os.Bundle;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Mappable;

import androidx.navigation.NavDirections;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class MapFragmentNavAction implements NavDirections {
    public final int actionId;
    public final Mappable[] mappable;

    public MapFragmentNavAction(Mappable[] mappable) {
        this.mappable = mappable;
        this.actionId = R.id.nav_map_fragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under the key mappable, which the receiving destination must read with the same
        // name.
        bundle.putParcelableArray("mappable", this.mappable);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Intrinsics.areEqual falls back to array equals, which is identity, so two actions with
        // separate arrays of equal contents are not equal.
        if ((obj instanceof MapFragmentNavAction) && Intrinsics.areEqual(this.mappable, ((MapFragmentNavAction) obj).mappable)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Content-based, yet consistent with equals: identical arrays always give the same hash,
        // and a null array hashes to 0.
        return Arrays.hashCode(this.mappable);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("NavMapFragment(mappable=");
        // Lists each element, and prints null for a null array.
        builder.append(Arrays.toString(this.mappable));
        builder.append(')');
        return builder.toString();
    }
}
