/*
 * Orders two establishments by their name values alone, using compareValues, which gives a
 * negative, zero or positive result.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment

internal class AlphabeticalByUidCategoryComparator : Comparator<Establishment> {
    override fun compare(o1: Establishment, o2: Establishment): Int {
        return compareValues(o1.name, o2.name)
    }
}
