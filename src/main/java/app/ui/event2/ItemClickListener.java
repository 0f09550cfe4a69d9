/*
 * Handles a tap on a row of an adapter-backed list on the add-event screen and stores the chosen
 * value in the fragment's view model. The tapped position indexes straight into the list given at
 * construction. That list must therefore hold the same elements, in the same order, as the
 * adapter. The mode fixes the expected element type: Establishment or CategoryEvent, whose uid is
 * stored, or a plain String city.
 */
package app.ui.event2;

import android.view.View;
import android.widget.AdapterView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.entity.CategoryEvent;
import com.ralsafen.android.domain.entity.Establishment;
import com.ralsafen.android.ui.addevent.AddEventFragment;

import java.util.List;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    // 0: establishments, 1: cities, otherwise: categories
    public final int mode;
    public final AddEventFragment fragment;
    public final List items;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                {
                    MavericksViewModel viewModel = fragment.getViewModel();
                    // If the list's elements are not the type this mode expects, the cast throws a
                    // ClassCastException. A position past the list's end throws an
                    // IndexOutOfBoundsException.
                    String uidEstablishment = ((Establishment) items.get(position)).getUid();
                    fragment.getViewModel().updateStateUidEstablishmentEvent(uidEstablishment);
                    return;
                }
            case 1:
                {
                    MavericksViewModel viewModel = fragment.getViewModel();
                    // A city is stored as the list's text itself, not as a uid.
                    String city = (String) items.get(position);
                    fragment.getViewModel().updateStateCityEvent(city);
                    return;
                }
            default:
                {
                    MavericksViewModel viewModel = fragment.getViewModel();
                    String uidCategoryEvent = ((CategoryEvent) items.get(position)).getUid();
                    fragment.getViewModel().updateStateUidCategoryEvent(uidCategoryEvent);
                    return;
                }
        }
    }

    public ItemClickListener(AddEventFragment fragment, List items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
    }
}
