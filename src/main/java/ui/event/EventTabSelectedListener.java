package ui.event;

import com.google.android.material.tabs.TabLayout;
import com.ralsafen.android.domain.entity.CategoryEvent;
import com.ralsafen.android.ui.event.EventFragment;

import java.util.List;

import kotlin.reflect.KProperty;

public final class EventTabSelectedListener implements TabLayout.d_2 {
    public final List<CategoryEvent> categories;
    public final EventFragment fragment;

    public EventTabSelectedListener(EventFragment fragment, List<CategoryEvent> list) {
        this.fragment = fragment;
        this.categories = list;
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        KProperty[] delegatedProperties = EventFragment.delegatedProperties;
        // The selected position, not tab.d, decides whether the filter is reset to defaults.
        if (this.fragment.getBinding().tabLayout.getSelectedTabPosition() == 0) {
            EventFragment.applyFilterWithDefaults$default(this.fragment, 0, 1);
            return;
        }
        // The first tab is not a category, so tab positions are shifted by one
        CategoryEvent categoryEvent = this.categories.get(tab.d - 1);
        this.fragment.applyFilterByUidCategory(categoryEvent.getUid(), -1);
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        KProperty[] delegatedProperties = EventFragment.delegatedProperties;
        // Every c callback clears the location, whichever tab it reports.
        this.fragment.clearLocation();
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }
}
