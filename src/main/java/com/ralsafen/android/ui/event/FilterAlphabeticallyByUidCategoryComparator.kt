/*
 * Orders events by name alone, nulls first, the same ordering FilterAlphabeticallyAction applies
 * inline.
 */
package com.ralsafen.android.ui.event

import com.ralsafen.android.domain.entity.Event

internal class FilterAlphabeticallyByUidCategoryComparator : Comparator<Event> {

    override fun compare(previous: Event, next: Event): Int =
        compareValues(previous.name, next.name)
}
