/*
 * Tab listener for the advert screen. Selecting a tab reloads the all, public or private advert
 * list, chosen by the selected tab's position. Reselecting a tab or leaving one does nothing.
 */
package advert2;

import com.google.android.material.tabs.TabLayout;
import com.ralsafen.android.ui.adverts.AdvertFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class AdvertTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final AdvertFragment fragment;

    public AdvertTabSelectedListener(AdvertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    // Reloads the adverts of the newly selected tab without a filter
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        KProperty[] properties = AdvertFragment.properties;
        // The position is read from the fragment's binding rather than from the tab argument, so
        // the binding must still exist when a tab is selected.
        int selectedTabPosition = this.fragment.getBinding().tabLayout.getSelectedTabPosition();
        if (selectedTabPosition == 0) {
            // -1 lies outside the 0-based item indices that the filter dialog passes for the same
            // calls.
            this.fragment.filterAllAdverts(-1);
        } else if (selectedTabPosition == 1) {
            this.fragment.filterPublicAdverts(-1);
        } else {
            // A position past the three known tabs returns without reloading anything.
            if (selectedTabPosition != 2) {
                return;
            }
            this.fragment.filterPrivateAdverts(-1);
        }
    }
}
