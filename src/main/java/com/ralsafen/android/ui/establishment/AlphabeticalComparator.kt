/*
 * Sorts establishments by name only. AlphabeticalFilterCollector uses it to order each list it
 * receives.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment

internal class AlphabeticalComparator : Comparator<Establishment> {
    override fun compare(o1: Establishment, o2: Establishment): Int {
        return compareValues(o1.name, o2.name)
    }
}
