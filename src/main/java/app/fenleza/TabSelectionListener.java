/*
 * Turns TabLayout selection events into FenleZaFragment filter calls: the tab's position picks
 * which filter method runs. The fragment reference is the only state the listener holds.
 */
package app.fenleza;

import com.google.android.material.tabs.TabLayout;
import com.ralsafen.android.ui.fenleza.FenleZaFragment;

/**
 * Shows the tab's publications in the saved filter's order (tabs: establishments, events,
 * promotions, public adverts, private adverts); leaving a tab resets the shared filter.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final FenleZaFragment fragment;

    public TabSelectionListener(FenleZaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions outside 0 to 4 match no case, so selecting such a tab does nothing.
        switch (tab.getPosition()) {
            case 0:
                fragment.filterMostLikedMyEstablishment(-1);
                break;
            case 1:
                fragment.filterMostLikedMyEvent(-1);
                break;
            case 2:
                fragment.filterMostLikedMyPromotion(-1);
                break;
            case 3:
                fragment.filterMostLikedMyPublicAdvert(-1);
                break;
            case 4:
                fragment.filterMostLikedMyPrivateAdvert(-1);
                break;
        }
    }

    /**
     * TabLayout reports the old tab as unselected before it reports the new tab as selected, so
     * clearFilter runs before the next tab's filter method.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        fragment.clearFilter();
    }

    /**
     * Reselecting the current tab calls nothing, so the filter already applied stays in place.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
