package com.ralsafen.android.util

import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.User
import java.util.Locale

/*
 * Search by keyword, the way app.media3.MediaUtils.filterByKeyword searches establishments: an
 * item is kept when one of its texts contains the keyword, ignoring case. A blank keyword keeps
 * everything.
 */

private fun String.matches(keyword: String) = contains(keyword, ignoreCase = true)

@JvmName("filterEstablishmentsByKeyword")
fun List<Establishment>.filterByKeyword(keyword: String): List<Establishment> = filter {
    it.contactEmail.matches(keyword) || it.name.matches(keyword) || it.description.matches(keyword) ||
        it.detailedAddress.matches(keyword) || it.city.matches(keyword) || it.country.matches(keyword) ||
        it.state.matches(keyword) || it.phoneNumber.matches(keyword)
}

@JvmName("filterEventsByKeyword")
fun List<Event>.filterByKeyword(keyword: String): List<Event> = filter {
    it.name.matches(keyword) || it.description.matches(keyword) || it.detailedAddress.matches(keyword) ||
        it.city.matches(keyword) || it.country.matches(keyword) || it.state.matches(keyword)
}

@JvmName("filterAdvertsByKeyword")
fun List<Advert>.filterByKeyword(keyword: String): List<Advert> = filter {
    it.title.matches(keyword) || it.description.matches(keyword) || it.city.matches(keyword) ||
        it.country.matches(keyword) || it.state.matches(keyword)
}

@JvmName("filterPromotionsByKeyword")
fun List<Promotion>.filterByKeyword(keyword: String): List<Promotion> = filter {
    it.title.matches(keyword) || it.description.matches(keyword) || it.city.matches(keyword) ||
        it.country.matches(keyword) || it.state.matches(keyword)
}

/**
 * The establishments of the user's city, as app.media3.MediaUtils.filterByCity keeps them: all of
 * them when the user has no viewport, else those whose city is blank or equals the viewport's
 * "city" (ignoring case).
 */
fun List<Establishment>.filterByCity(user: User): List<Establishment> = filter {
    it.city.lowercase(Locale.ROOT) == user.viewport?.get("city")?.lowercase(Locale.ROOT) ||
        user.viewport.isNullOrEmpty() || it.city.isBlank()
}
