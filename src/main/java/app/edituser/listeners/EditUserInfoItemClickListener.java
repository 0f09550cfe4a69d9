/*
 * Turns a tap on a list row into a view-model update. The string at the tapped position is read
 * from the values array and passed to the fragment's view model, which is cast to
 * EditUserInfoViewModel. The listType number given at construction decides which of two
 * state-update methods gets the string.
 */
package app.edituser.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.ui.edituserinfo.EditUserInfoFragment;
import com.ralsafen.android.ui.edituserinfo.EditUserInfoViewModel;

public final class EditUserInfoItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Fixed at construction, so one listener instance always drives the same update.
     */
    public final int listType;
    public final EditUserInfoFragment fragment;
    public final String[] values;

    public EditUserInfoItemClickListener(EditUserInfoFragment fragment, String[] values, int id) {
        this.listType = id;
        this.fragment = fragment;
        this.values = values;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // 0: gender list, otherwise: age range list
        switch (listType) {
            case 0: {
                MavericksViewModel viewModel = this.fragment.getViewModel();
                // The position indexes values directly, so the array must be in the adapter's row
                // order; a position past its end throws ArrayIndexOutOfBoundsException.
                String gender = this.values[position];
                ((EditUserInfoViewModel) viewModel).updateStateGenderUser(gender);
                return;
            }
            default: {
                MavericksViewModel viewModel = this.fragment.getViewModel();
                String ageRange = this.values[position];
                ((EditUserInfoViewModel) viewModel).updateStateAgeRangeUser(ageRange);
                return;
            }
        }
    }
}
