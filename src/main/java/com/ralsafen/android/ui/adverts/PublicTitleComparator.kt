/*
 * Orders adverts ascending by title, with the compareValues arguments in natural order, so "Apple"
 * sorts before "Boat".
 */
package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert

internal class PublicTitleComparator : Comparator<Advert> {
    override fun compare(advert1: Advert, advert2: Advert): Int {
        return compareValues(advert1.title, advert2.title)
    }
}
