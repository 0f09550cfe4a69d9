/*
 * Sorts adverts from most to fewest likes by swapping the compareValues arguments; counts 2 and 9
 * order as 9, 2.
 */
package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert

internal class PublicMostLikedComparator : Comparator<Advert> {
    override fun compare(advert1: Advert, advert2: Advert): Int {
        return compareValues(advert2.likeCount, advert1.likeCount)
    }
}
