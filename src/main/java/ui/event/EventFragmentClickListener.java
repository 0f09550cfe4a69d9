/*
 * Click handler shared by the event screen's views: the integer given at construction picks
 * whether a click opens the filter or navigates up.
 */
package ui.event;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.ralsafen.android.ui.event.EventFragment;

import com.airbnb.mvrx.StateContainerKt;

import kotlin.reflect.KProperty;

public final class EventFragmentClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int action;
    public final EventFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Action 0 asks the fragment to show its filter.
            case 0:
                EventFragment fragment = this.fragment;
                fragment.showFilter();
                return;
            // Every other value, for example 1, navigates up through the fragment's NavController.
            default:
                EventFragment fragment2 = this.fragment;
                NavHostFragment.findNavController(fragment2).navigateUp();
                return;
        }
    }

    public EventFragmentClickListener(EventFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }
}
