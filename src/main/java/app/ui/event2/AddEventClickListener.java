/*
 * Handles clicks on the add-event screen's buttons, with the mode given at construction choosing
 * the action. The actions are: navigate up, go back a page in the view model, open an ending or
 * starting time picker, open a date picker, go to the add-payment destination, or launch the image
 * picker. The pickers are not read here. Each gets a positive-button listener (TimePickerListener
 * or DateSelectedListener) that writes the confirmed value into the fragment's view model. Every
 * other mode value, negative ones included, launches the image picker, and its result comes back
 * through the fragment's mediaLauncher.
 */
package app.ui.event2;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.mvrx.MavericksViewModel;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;
import com.ralsafen.android.R;
import com.ralsafen.android.ui.addevent.AddEventFragment;


import app.media3.MediaUtils;

import androidx.navigation.ActionOnlyNavDirections;

public final class AddEventClickListener implements View.OnClickListener {
    // Selects which button of the add-event screen this listener handles
    public final int mode;
    public final AddEventFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // Mode 0 leaves the screen through the navigation controller and does not
                    // touch the view model.
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            case 1:
                {
                    MavericksViewModel viewModel = fragment.getViewModel();
                    fragment.getViewModel().prevPage();
                    return;
                }
            case 2:
                {
                    // A 24-hour clock picker, opened at 00:00.
                    MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).setTitleText(R.string.txt_ending_hour).build();
                    // Passing 1 makes the listener call setEndingTime, which matches this picker's
                    // ending-hour title. The starting picker in case 3 passes 0.
                    TimePickerListener listener = new TimePickerListener(fragment, picker, 1);
                    picker.addOnPositiveButtonClickListener(listener);
                    // The two time pickers use different tags, "tag-2" here and "tag-1" for the
                    // starting one, so each dialog is registered in the fragment manager under its
                    // own tag.
                    picker.show(fragment.requireActivity().getSupportFragmentManager(), "tag-2");
                    return;
                }
            case 3:
                {
                    MaterialTimePicker picker = new MaterialTimePicker.Builder().setTimeFormat(TimeFormat.CLOCK_24H).setTitleText(R.string.txt_starting_hour).build();
                    TimePickerListener listener = new TimePickerListener(fragment, picker, 0);
                    picker.addOnPositiveButtonClickListener(listener);
                    picker.show(fragment.requireActivity().getSupportFragmentManager(), "tag-1");
                    return;
                }
            case 4:
                {
                    // The default constraints open the calendar on the current month.
                    // Unlike the time pickers, which use the activity's fragment manager, this
                    // dialog is shown on the parent fragment manager.
                    MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().setTitleText(R.string.txt_date).build();
                    DateSelectedListener listener = new DateSelectedListener(fragment);
                    picker.addOnPositiveButtonClickListener(listener);
                    picker.show(fragment.getParentFragmentManager(), "picker-date");
                    return;
                }
            case 5:
                {
                    // The action carries no arguments, so the payment destination gets no bundle
                    // from this screen.
                    ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.nav_add_payment);
                    NavHostFragment.findNavController(fragment).navigate(action);
                    return;
                }
            default:
                {
                    // The picked media returns to the launcher's callback, not to this listener.
                    MediaUtils.launchImagePicker(fragment, fragment.mediaLauncher);
                    return;
                }
        }
    }

    public AddEventClickListener(AddEventFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
