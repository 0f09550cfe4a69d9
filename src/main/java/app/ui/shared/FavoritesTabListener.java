/*
 * Reacts to tab changes on the favorites screen. Selecting a tab applies that tab's filter on the
 * fragment, and leaving a tab clears all filters.
 */
package app.ui.shared;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.ralsafen.android.ui.favoris.FavoritesFragment;

import kotlin.reflect.KProperty;

public final class FavoritesTabListener implements TabLayout.OnTabSelectedListener {

    public final FavoritesFragment fragment;

    public FavoritesTabListener(@NonNull FavoritesFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Reselecting the current tab leaves the filters unchanged.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tabs) {
    }

    @Override
    public void onTabSelected(@NonNull TabLayout.Tab tabs) {
        // Tabs 0 to 3 map to establishments, events, promotions and adverts, each called with -1.
        // Any other position does nothing.
        switch (tabs.getPosition()){
            case 0:
                fragment.filterEstablishments(-1);
                break;
            case 1:
                fragment.filterEvents(-1);
                break;
            case 2:
                fragment.filterPromotions(-1);
                break;
            case 3:
                fragment.filterAdverts(-1);
                break;
        }

    }

    @Override
    public void onTabUnselected(@NonNull TabLayout.Tab tab) {
        KProperty[] favoritesProperties = FavoritesFragment.properties;
        // TabLayout reports the old tab's unselection before the new tab's selection, so the
        // filters are cleared before the new filter is applied.
        fragment.resetFilters();
    }
}
