/*
 * Orders Event values by name through the natural ordering of compareValues.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Event

internal class EventNameComparator : Comparator<Event> {
    override fun compare(a: Event, b: Event): Int = compareValues(a.name, b.name)
}
