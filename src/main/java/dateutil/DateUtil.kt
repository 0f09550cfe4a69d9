package dateutil

import java.util.Calendar
import java.util.Date

/** Today at 00:00, local time. */
fun getStartOfDay(): Date = Calendar.getInstance().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time
