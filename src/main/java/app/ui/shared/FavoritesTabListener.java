package app.ui.shared;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.ralsafen.android.ui.favoris.FavoritesFragment;

import kotlin.reflect.KProperty;

/**
 * Reloads the favorites content for the tab passed to b and clears the filters when c fires. a
 * does nothing.
 */
public final class FavoritesTabListener implements TabLayout.d_2 {

    public final FavoritesFragment fragment;

    public FavoritesTabListener(@NonNull FavoritesFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void a(TabLayout.g_2 tabs) {
    }

    @Override
    public void b(@NonNull TabLayout.g_2 tabs) {
        // Only values 0 to 3 of tabs.d have a display method. Any other value leaves the current
        // content as it is.
        switch (tabs.d){
            case 0:
                FavoritesFragment.displayFirstTab(fragment,0,1);
                break;
            case 1:
                FavoritesFragment.displaySecondTab(fragment,0,1);
                break;
            case 2:
                FavoritesFragment.displayThirdTab(fragment,0,1);
                break;
            case 3:
                FavoritesFragment.displayFourthTab(fragment,0,1);
                break;
        }

    }

    @Override
    public void c(@NonNull TabLayout.g_2 tab) {
        KProperty[] favoritesProperties = FavoritesFragment.properties;
        // Filters are cleared on every call to c, whatever the tab.
        fragment.resetFilters();
    }
}
