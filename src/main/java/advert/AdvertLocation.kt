package advert

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A distance in metres as display text: "850 m" below one kilometre, else "12.3 km". */
fun formatDistance(distance: Float): String =
    if (distance < 1000f) String.format(Locale.getDefault(), "%d m", distance.toInt())
    else String.format(Locale.getDefault(), "%.1f km", distance / 1000f)

/** The date in the SimpleDateFormat [pattern]; null for no date or an invalid pattern. */
fun formatDate(date: Date?, pattern: String): String? {
    if (date == null) return null
    return try {
        SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    } catch (e: IllegalArgumentException) {
        null
    }
}
