package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Establishment

// Orders establishments with the most likes first.
internal object EstablishmentLikeCountComparator: Comparator<Establishment> {
    override fun compare(a: Establishment, b: Establishment): Int {
        // Arguments are swapped to sort descending: likes 3, 7, 5 become 7, 5, 3.
        return compareValues(b.likeCount, a.likeCount)
    }
}
