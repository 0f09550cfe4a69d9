/*
 * Orders adverts by like count, highest first, by passing advert2 before advert1 to compareValues;
 * counts 3 and 7 sort as 7, 3.
 */
package com.ralsafen.android.ui.adverts

import com.ralsafen.android.domain.entity.Advert

internal class PrivateMostLikedComparator : Comparator<Advert> {
    override fun compare(advert1: Advert, advert2: Advert): Int {
        return compareValues(advert2.likeCount, advert1.likeCount)
    }
}
