package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Event

/**
 * Trie les favoris par ordre alphabetique
 */
class EventNameComparator : Comparator<Event> {
    /**
     * compareValues puts an event with a null name first.
     */
    override fun compare(o1: Event, o2: Event) = compareValues(o1.name, o2.name)
}
