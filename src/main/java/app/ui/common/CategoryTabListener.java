/*
 * Tab-selection listener for the category screen. Picking a tab re-filters the fragment's list,
 * either through applyFilter or by the uid of the matching establishment category.
 */
package app.ui.common;

import com.google.android.material.tabs.TabLayout;
import com.ralsafen.android.domain.entity.CategoryEstablishment;
import com.ralsafen.android.ui.category.CategoryFragment;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryTabListener implements TabLayout.OnTabSelectedListener {
    public final CategoryFragment fragment;
    public final List<CategoryEstablishment> establishments;

    public CategoryTabListener(CategoryFragment fragment, List<CategoryEstablishment> establishments) {
        this.fragment = fragment;
        this.establishments = establishments;
    }

    // The first tab shows every category; the others filter by the establishment category at (tab - 1).
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Checks the fragment's own tab layout for position 0, while the else branch indexes with
        // tab.getPosition().
        if (fragment.getBinding().tabLayoutType.getSelectedTabPosition() == 0) {
            fragment.applyFilter(-1);
        } else {
            // Offset by one for the first tab: tab 2 reads establishments index 1. A list shorter
            // than the tab count throws IndexOutOfBoundsException.
            CategoryEstablishment establishment = establishments.get(tab.getPosition() - 1);
            // Both branches pass -1 as the filter argument, where the filter dialog listener
            // passes the clicked item index instead.
            fragment.applyUidFilter(establishment.getUid(), -1);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}
