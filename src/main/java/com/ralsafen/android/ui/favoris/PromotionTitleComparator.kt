package com.ralsafen.android.ui.favoris

import com.ralsafen.android.domain.entity.Promotion

/**
 * Trie les favoris par ordre alphabetique
 */
class PromotionTitleComparator : Comparator<Promotion> {
    /**
     * compareValues puts a promotion with a null title first.
     */
    override fun compare(o1: Promotion, o2: Promotion) = compareValues(o1.title, o2.title)
}
