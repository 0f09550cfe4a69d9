/*
 * Handles taps on a list of string options in the add-user-info screen and forwards the chosen
 * string to the fragment's view model. One class serves two lists, with mode picking whether a tap
 * updates the gender or the age range state. Each click reads the option at the tapped position
 * and passes it to the matching update method on AddUserInfoViewModel.
 */
package app.ui.adduserinfo;

import android.view.View;
import android.widget.AdapterView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.ui.adduserinfo.AddUserInfoFragment;
import com.ralsafen.android.ui.adduserinfo.AddUserInfoViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements AdapterView.OnItemClickListener {

    // 0 selects a gender, any other value an age range
    public final int mode;
    public final AddUserInfoFragment fragment;
    /**
     * Indexed by the clicked position, so its order must match the adapter's rows; a position past
     * its end throws.
     */
    public final String[] options;

    public OptionClickListener(AddUserInfoFragment fragment, String[] options, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public final void onItemClick(AdapterView adapter, View view, int position, long id) {
        // Only position is used by either handler; adapter, view and id are passed through unread.
        switch (mode) {
            case 0:
                onGenderSelected(adapter, view, position, id, fragment, options);
                break;
            default:
                onAgeSelected(adapter, view, position, id, fragment, options);
                break;
        }
    }

    private void onAgeSelected(AdapterView adapter,
                   View view, int position,
                   long id,
                   AddUserInfoFragment fragment,
                   String[] options) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(options, "$agesArray");
        // The view model is fetched on every click, and the cast below assumes getViewModel
        // returns an AddUserInfoViewModel.
        MavericksViewModel model = fragment.getViewModel();
        String string = options[position];
        Intrinsics.checkNotNullExpressionValue(string, "agesArray[position]");
        // Throws NullPointerException if the fragment has no view model.
        Objects.requireNonNull(model);
        ((AddUserInfoViewModel) model).updateStateAgeRangeUser(string);
    }

    private void onGenderSelected(AdapterView adapter,
                   View view, int position,
                   long id,
                   AddUserInfoFragment fragment,
                   String[] options) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(options, "$gendersArray");
        MavericksViewModel model = fragment.getViewModel();
        String string = options[position];
        Intrinsics.checkNotNullExpressionValue(string, "gendersArray[position]");
        Objects.requireNonNull(model);
        ((AddUserInfoViewModel) model).updateStateGenderUser(string);
    }
}
