/*
 * Reacts to a pick in the advert type dropdown. It records the chosen position in the fragment's
 * view model, enables or disables the group field, and then sets up form validation again.
 */
package addadvert;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.ui.addadvert.AddAdvertFragment;
import com.ralsafen.android.ui.addadvert.SetupFormValidation;

import com.afollestad.vvalidator.FormsKt;

public final class AddAdvertGroupSelectListener implements AdapterView.OnItemClickListener {
    public final AddAdvertFragment fragment;

    public AddAdvertGroupSelectListener(AddAdvertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        AddAdvertFragment fragment = this.fragment;
        // The type is stored by position before the group field is touched, so index 0 must remain
        // the no-group entry in the adapter.
        fragment.getViewModel().updateSelectedType(position);
        AutoCompleteTextView groupView = fragment.getBinding().autoCompleteGroup;
        if (position != 0) {
            groupView.setEnabled(true);
        } else {
            // The first entry has no group, so the group field is disabled and cleared
            groupView.setEnabled(false);
            MavericksViewModel model = fragment.getViewModel();
            fragment.getViewModel().updateStateGroupAdvert("");
        }
        // Validation is built again on every click, after the field's enabled state has changed,
        // rather than only once.
        FormsKt.form(fragment, new SetupFormValidation(fragment));
    }
}
