package ui.detailestablishment;

import android.os.Bundle;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Mappable;

import androidx.navigation.NavDirections;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation direction to the map destination that carries an array of mappable items as a
 * parcelable array under the key mappable.
 */
public final class NavMapFragment implements NavDirections {
    public final int actionId;
    public final Mappable[] mappables;

    public NavMapFragment(Mappable[] mappables) {
        this.mappables = mappables;
        this.actionId = R.id.nav_map_fragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("mappable", mappables);
        return bundle;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NavMapFragment)) {
            return false;
        } else {
            NavMapFragment other = (NavMapFragment) o;
            // areEqual falls back to the array's own equals, which compares identity, so two
            // directions are equal only when they share one array instance; hashCode and toString,
            // by contrast, use the array contents.
            return Intrinsics.areEqual(this.mappables, other.mappables);
        }
    }

    public int hashCode() {
        return Arrays.hashCode(this.mappables);
    }

    public String toString() {
        return new StringBuilder("NavMapFragment(mappable=").append(Arrays.toString(this.mappables)).append(')').toString();
    }
}
