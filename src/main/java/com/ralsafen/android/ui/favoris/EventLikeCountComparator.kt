package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Event

// Orders events with the most likes first.
internal object EventLikeCountComparator: Comparator<Event> {
    override fun compare(a: Event, b: Event): Int {
        // Arguments are swapped to sort descending: likes 3, 7, 5 become 7, 5, 3.
        return compareValues(b.likeCount, a.likeCount)
    }
}
