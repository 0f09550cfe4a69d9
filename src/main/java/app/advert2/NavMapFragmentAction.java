/*
 * Navigation directions to the map destination, passing an array of Mappable items as a parcelable
 * array argument under the key mappable.
 */
package app.advert2;

import android.os.Bundle;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Mappable;

import androidx.navigation.NavDirections;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class NavMapFragmentAction implements NavDirections {
    public final Mappable[] mappable;
    public final int actionId;

    public NavMapFragmentAction(Mappable[] mappable) {
        this.mappable = mappable;
        this.actionId = R.id.nav_map_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("mappable", this.mappable);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavMapFragmentAction) && Intrinsics.areEqual(this.mappable, ((NavMapFragmentAction) obj).mappable);
        }
        return true;
    }

    public int hashCode() {
        // Combines the element hashes in order, so equal contents give equal hashes; a null array
        // gives 0.
        return Arrays.hashCode(this.mappable);
    }

    public String toString() {
        // Arrays.toString lists each element's text in brackets and prints "null" for a null
        // array.
        return new StringBuilder("NavMapFragment(mappable=").append(Arrays.toString(this.mappable)).append(')').toString();
    }
}
