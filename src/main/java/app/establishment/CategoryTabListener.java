/*
 * Turns category tab selections into filter calls on EstablishmentFragment. The first tab filters
 * with no category; any other tab filters by the uid of the matching category. Unselecting a tab
 * reloads the fragment, and reselecting does nothing.
 */
package app.establishment;

import com.google.android.material.tabs.TabLayout;
import com.ralsafen.android.domain.entity.CategoryEstablishment;
import com.ralsafen.android.ui.establishment.EstablishmentFragment;

import java.util.List;

public final class CategoryTabListener implements TabLayout.OnTabSelectedListener {


    public final EstablishmentFragment fragment;
    public final List<CategoryEstablishment> categories;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Position 0 is read from the bound tab layout, while the category branch uses the
        // position of the tab argument.
        if (this.fragment.getBinding().categoryTabs.getSelectedTabPosition() == 0) {

            this.fragment.filter(-1);
        } else {
            // the first tab has no category, so later tab positions are shifted by one
            String str = ((CategoryEstablishment)this.categories.get(tab.getPosition() - 1)).getUid();
            // For example, the tab at position 3 filters by the uid of categories.get(2).
            this.fragment.filterByUidCategory(str,-1);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // A reload runs every time a tab loses selection, whichever tab is selected next.
        this.fragment.reload();
    }

    public CategoryTabListener(EstablishmentFragment fragment, List<CategoryEstablishment> categories) {
        this.fragment=fragment;
        this.categories=categories;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
