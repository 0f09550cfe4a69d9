package advert

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date in the given pattern (for example "HH:mm" or "dd MMM yyyy"), in the default locale. */
fun formatDate(date: Date, pattern: String): String? =
    SimpleDateFormat(pattern, Locale.getDefault()).format(date)

/** A distance in metres as display text: whole metres below 1 km, kilometres with one decimal above. */
fun formatDistance(metres: Float): String =
    if (metres < 1000f) "${metres.toInt()} m" else String.format(Locale.getDefault(), "%.1f km", metres / 1000f)
