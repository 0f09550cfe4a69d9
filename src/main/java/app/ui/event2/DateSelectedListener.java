/*
 * Receives the date confirmed in a MaterialDatePicker and passes it to the view model's addDate as
 * a java.util.Date.
 */
package app.ui.event2;

import com.airbnb.mvrx.MavericksViewModel;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.ralsafen.android.ui.addevent.AddEventFragment;

import java.util.Date;

public final class DateSelectedListener implements MaterialPickerOnPositiveButtonClickListener {
    public final AddEventFragment fragment;

    @Override
    public final void onPositiveButtonClick(Object o) {
        // The picker reports the chosen day as milliseconds since the epoch at UTC midnight. In a
        // time zone west of UTC, the resulting Date can therefore show the previous day.
        long selection = (Long) o;
        Date date = new Date(selection);
        MavericksViewModel viewModel = fragment.getViewModel();
        fragment.getViewModel().addDate(date);
    }

    public DateSelectedListener(AddEventFragment fragment) {
        this.fragment = fragment;
    }
}
