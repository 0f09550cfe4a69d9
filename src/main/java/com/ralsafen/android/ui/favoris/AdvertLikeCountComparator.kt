package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Advert

// Orders adverts with the most likes first.
internal object AdvertLikeCountComparator: Comparator<Advert> {
    override fun compare(a: Advert, b: Advert): Int {
        // Arguments are swapped to sort descending: likes 3, 7, 5 become 7, 5, 3.
        return compareValues(b.likeCount, a.likeCount)
    }
}
