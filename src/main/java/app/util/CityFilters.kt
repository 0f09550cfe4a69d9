package app.util

import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import java.util.Locale

// The lists the screens show beside the signed-in user: only what stands in the user's city, the
// way com.ralsafen.android.util.filterByCity keeps establishments (everything when the user has
// no viewport; items with a blank city always).

private fun User.keepsCity(city: String): Boolean =
    city.lowercase(Locale.ROOT) == viewport?.get("city")?.lowercase(Locale.ROOT) ||
        viewport.isNullOrEmpty() || city.isBlank()

/** The promotions of [user]'s city. */
fun List<Promotion>.combineWithUser(user: User): List<Promotion> = filter { user.keepsCity(it.city) }

/** The events of [user]'s city. */
fun withUser(events: List<Event>, user: User): List<Event> = events.filter { user.keepsCity(it.city) }
