/*
 * Orders Establishment values by name, with compareValues applying the name's natural ordering.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Establishment

internal class EstablishmentNameComparator : Comparator<Establishment> {
    override fun compare(a: Establishment, b: Establishment): Int = compareValues(a.name, b.name)
}
