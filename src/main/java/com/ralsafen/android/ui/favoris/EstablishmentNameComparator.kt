package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Establishment

/**
 * Trie les favoris par ordre alphabetique
 */
class EstablishmentNameComparator : Comparator<Establishment> {
    /**
     * compareValues puts an establishment with a null name first.
     */
    override fun compare(o1: Establishment, o2: Establishment) = compareValues(o1.name, o2.name)
}
