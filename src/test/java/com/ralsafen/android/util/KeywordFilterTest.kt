/*
 * Checks the two list filters. filterByKeyword keeps items whose name, description or city
 * contains the keyword in any case. filterByCity keeps places in the viewer's viewport city, in
 * any case, plus places with an empty city.
 */
package com.ralsafen.android.util

import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.User
import org.junit.Assert.assertEquals
import org.junit.Test

class KeywordFilterTest {

    @Test
    fun keywordMatchesAnyTextIgnoringCase() {
        val events = listOf(
            Event(uid = "e1", name = "Jazz night"),
            Event(uid = "e2", description = "Open-air JAZZ"),
            Event(uid = "e3", name = "Rock", city = "Jazzville"),
            Event(uid = "e4", name = "Rock"),
        )
        assertEquals(listOf("e1", "e2", "e3"), events.filterByKeyword("jazz").map { it.uid })
        // An empty keyword keeps every item.
        assertEquals(4, events.filterByKeyword("").size)
    }

    @Test
    fun cityFilterKeepsTheUsersCityAndPlacesWithoutCity() {
        val places = listOf(
            Establishment(uid = "x1", city = "Goma"),
            Establishment(uid = "x2", city = "Kinshasa"),
            Establishment(uid = "x3", city = ""),
        )
        val inGoma = User(uid = "u", viewport = mapOf("city" to "GOMA"))
        assertEquals(listOf("x1", "x3"), places.filterByCity(inGoma).map { it.uid })
        // A user with no viewport city gets every place back.
        assertEquals(3, places.filterByCity(User(uid = "u")).size)
    }
}
