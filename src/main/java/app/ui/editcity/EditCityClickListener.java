/*
 * Handles clicks for EditCityFragment according to the action code. Action 0 navigates up through
 * the fragment's NavController. Any other value calls toggleEverywhere on the fragment's view
 * model.
 */
package app.ui.editcity;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.ui.editcity.EditCityFragment;

public final class EditCityClickListener implements View.OnClickListener {

    public final int action;
    public final EditCityFragment fragment;

    public EditCityClickListener(final EditCityFragment frag, final int act) {
        action = act;
        fragment = frag;
    }

    @Override
    public final void onClick(View v) {
        final EditCityFragment frag = fragment;
        switch (action) {
            case 0:
                NavHostFragment.findNavController(frag).navigateUp();
                return;
            // Every nonzero action lands here, so a new action code needs its own case above this
            // one.
            default:
                MavericksViewModel model = frag.getViewModel();
                frag.getViewModel().toggleEverywhere();
                return;
        }
    }
}
