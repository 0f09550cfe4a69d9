package picker

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Positive-button listener of MediaUtils.showTimePicker: hands the picked time to the callback as
 * today's date at that hour and minute, and as "HH:mm" text.
 */
class TimePickerCallback(
    private val callback: Function2<Date, String, Unit>,
    private val picker: MaterialTimePicker
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, picker.hour)
        calendar.set(Calendar.MINUTE, picker.minute)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val time = calendar.time
        callback(time, SimpleDateFormat("HH:mm", Locale.ROOT).format(time))
    }
}
