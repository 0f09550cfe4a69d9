package app.ui.event2;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.airbnb.mvrx.MavericksViewModel;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.timepicker.TimeModel;
import com.ralsafen.android.R;
import com.ralsafen.android.ui.addevent.AddEventFragment;
import com.ralsafen.android.ui.addevent.AddEventViewModel$previousPage$1;

import java.util.ArrayList;

import app.media3.MediaUtils;

import androidx.navigation.ActionOnlyNavDirections;

/**
 * One listener class serves several buttons of the add-event screen; mode picks the action, and
 * any mode outside 0–5 opens the media picker.
 */
public final class AddEventClickListener implements View.OnClickListener {
    // Selects which button of the add-event screen this listener handles
    public final int mode;
    public final AddEventFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    NavHostFragment.findNavController(fragment).navigateUp();
                    return;
                }
            case 1:
                {
                    MavericksViewModel viewModel = fragment.getViewModel();
                    viewModel.f(AddEventViewModel$previousPage$1.INSTANCE);
                    return;
                }
            case 2:
                {
                    TimeModel initialTime = new TimeModel();
                    int hour = initialTime.k;
                    int minutes = initialTime.l;
                    TimeModel timeModelPicker = new TimeModel(0, 0, 10, 1);
                    // Keeps minutes within 0–59; 75 would become 15.
                    timeModelPicker.l = minutes % 60;
                    // 1 for hours 12–23 and 0 below; 14 gives 1, 9 gives 0. Case 3 computes the
                    // same value with the test inverted.
                    timeModelPicker.n = hour >= 12 ? 1 : 0;
                    timeModelPicker.k = hour;
                    com.google.android.material.timepicker.d_2 picker = new com.google.android.material.timepicker.d_2();
                    // Arguments must be set before show(); a Fragment refuses setArguments once
                    // its state has been saved.
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("TIME_PICKER_TIME_MODEL", timeModelPicker);
                    arguments.putInt("TIME_PICKER_INPUT_MODE", 0);
                    arguments.putInt("TIME_PICKER_TITLE_RES", R.string.txt_ending_hour);
                    arguments.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                    picker.setArguments(arguments);
                    // TimePickerListener mode 1 stores an ending time, matching the
                    // txt_ending_hour title; if the two disagree, the pick lands in the wrong
                    // field.
                    TimePickerListener listener = new TimePickerListener(fragment, picker, 1);
                    picker.h.add(listener);
                    // The tag keeps this dialog apart from the starting-time one shown under
                    // tag-1.
                    picker.show(fragment.requireActivity().getSupportFragmentManager(), "tag-2");
                    return;
                }
            case 3:
                {
                    TimeModel initialTime = new TimeModel();
                    int hour = initialTime.k;
                    int minutes = initialTime.l;
                    TimeModel timeModelPicker = new TimeModel(0, 0, 10, 1);
                    timeModelPicker.l = minutes % 60;
                    timeModelPicker.n = hour < 12 ? 0 : 1;
                    timeModelPicker.k = hour;
                    com.google.android.material.timepicker.d_2 picker = new com.google.android.material.timepicker.d_2();
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("TIME_PICKER_TIME_MODEL", timeModelPicker);
                    arguments.putInt("TIME_PICKER_INPUT_MODE", 0);
                    arguments.putInt("TIME_PICKER_TITLE_RES", R.string.txt_starting_hour);
                    arguments.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
                    picker.setArguments(arguments);
                    // Mode 0 stores a starting time, matching the txt_starting_hour title.
                    TimePickerListener listener = new TimePickerListener(fragment, picker, 0);
                    picker.h.add(listener);
                    picker.show(fragment.requireActivity().getSupportFragmentManager(), "tag-1");
                    return;
                }
            case 4:
                {
                    SingleDateSelector selector = new SingleDateSelector();
                    CalendarConstraints constraints = new CalendarConstraints.b_2().a();
                    // Only fills constraints.k when it is unset. It becomes the month of the first
                    // selection if that lies within [start, end]; otherwise the current month if
                    // within range; otherwise start. With no selection and the current month after
                    // end, start is used.
                    if (constraints.k == null) {
                        long start = constraints.h.m;
                        long end = constraints.i.m;
                        long selection;
                        Month month;
                        if (!((ArrayList) selector.y()).isEmpty()
                                && (selection = (Long) ((ArrayList) selector.y()).iterator().next()) >= start
                                && selection <= end) {
                            month = Month.k(selection);
                        } else {
                            long current = Month.l().m;
                            month = Month.k(start <= current && current <= end ? current : start);
                        }
                        constraints.k = month;
                    }
                    // Unlike the time pickers, which use the activity's fragment manager, this
                    // dialog is shown on the parent fragment manager.
                    n_2 picker = new n_2<>();
                    Bundle arguments = new Bundle();
                    arguments.putInt("OVERRIDE_THEME_RES_ID", 0);
                    arguments.putParcelable("DATE_SELECTOR_KEY", selector);
                    arguments.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
                    arguments.putInt("TITLE_TEXT_RES_ID_KEY", R.string.txt_date);
                    arguments.putCharSequence("TITLE_TEXT_KEY", null);
                    arguments.putInt("INPUT_MODE_KEY", 0);
                    picker.setArguments(arguments);
                    // The listener receives the chosen selection and turns it into a Date for the
                    // view model.
                    DateSelectedListener listener = new DateSelectedListener(fragment);
                    picker.h.add(listener);
                    picker.show(fragment.getParentFragmentManager(), "picker-date");
                    return;
                }
            case 5:
                {
                    ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.nav_add_payment);
                    NavHostFragment.findNavController(fragment).navigate(action);
                    return;
                }
            default:
                {
                    // Reached for every mode other than 0–5, not just one value.
                    MediaUtils.launchMediaPicker(fragment, fragment.mediaLauncher);
                    return;
                }
        }
    }

    public AddEventClickListener(AddEventFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
