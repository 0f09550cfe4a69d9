/*
 * Orders events by likeCount, highest first. compare(5 likes, 2 likes) gives a negative result.
 */
package com.ralsafen.android.ui.event

import com.ralsafen.android.domain.entity.Event

class MostLikedByUidCategoryComparator : Comparator<Event> {
    override fun compare(a: Event, b: Event): Int {
        return compareValues(b.likeCount, a.likeCount)
    }
}
