/*
 * Turns tab selections on the event screen into filter calls on the fragment. The first tab
 * removes category filtering, and each later tab maps to the category at its position minus one.
 */
package ui.event;

import com.google.android.material.tabs.TabLayout;
import com.ralsafen.android.domain.entity.CategoryEvent;
import com.ralsafen.android.ui.event.EventFragment;

import java.util.List;

import kotlin.reflect.KProperty;

public final class EventTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final List<CategoryEvent> categories;
    public final EventFragment fragment;

    public EventTabSelectedListener(EventFragment fragment, List<CategoryEvent> list) {
        this.fragment = fragment;
        this.categories = list;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position is read from the binding's categoryTabs rather than from the tab argument;
        // position 0 applies filter -1.
        if (this.fragment.getBinding().categoryTabs.getSelectedTabPosition() == 0) {
            this.fragment.applyFilter(-1);
            return;
        }
        // The first tab is not a category, so tab positions are shifted by one
        CategoryEvent categoryEvent = this.categories.get(tab.getPosition() - 1);
        // For example, tab 3 selects categories.get(2); the list needs an entry for every category
        // tab, or get throws IndexOutOfBoundsException.
        this.fragment.applyFilterByUidCategory(categoryEvent.getUid(), -1);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Any tab that loses selection clears the location on the fragment.
        this.fragment.clearLocation();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
