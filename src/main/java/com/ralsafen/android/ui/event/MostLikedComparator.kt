/*
 * Orders by likeCount descending: b and a are swapped in compareValues.
 */
package com.ralsafen.android.ui.event

import com.ralsafen.android.domain.entity.Event

class MostLikedComparator : Comparator<Event> {
    override fun compare(a: Event, b: Event): Int {
        return compareValues(b.likeCount, a.likeCount)
    }
}
