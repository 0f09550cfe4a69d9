/*
 * Copies the hour and minute confirmed in a MaterialTimePicker into the view model as the event's
 * starting or ending time, chosen by mode. The picker is read when the positive button is clicked.
 * The picker passed at construction must therefore be the one this listener is registered on.
 */
package app.ui.event2;

import android.view.View;

import com.airbnb.mvrx.MavericksViewModel;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.ralsafen.android.ui.addevent.AddEventFragment;

import java.util.Calendar;
import java.util.Date;

public final class TimePickerListener implements View.OnClickListener {
    // 0 sets the starting time, any other value the ending time
    public final int mode;
    public final AddEventFragment fragment;
    public final MaterialTimePicker picker;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    // The calendar starts from the current moment, so the Date carries today's
                    // date with the picked hour and minute. Seconds and milliseconds keep their
                    // current values and are not zeroed. For example, picking 14:30 at 09:12:45
                    // gives today at 14:30:45.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
                    calendar.set(Calendar.MINUTE, picker.getMinute());
                    MavericksViewModel viewModel = fragment.getViewModel();
                    Date time = calendar.getTime();
                    fragment.getViewModel().setStartingTime(time);
                    return;
                }
            default:
                {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, picker.getHour());
                    calendar.set(Calendar.MINUTE, picker.getMinute());
                    MavericksViewModel viewModel = fragment.getViewModel();
                    Date time = calendar.getTime();
                    fragment.getViewModel().setEndingTime(time);
                    return;
                }
        }
    }

    public TimePickerListener(AddEventFragment fragment, MaterialTimePicker picker, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.picker = picker;
    }
}
