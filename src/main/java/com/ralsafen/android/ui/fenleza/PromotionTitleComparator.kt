/*
 * Orders promotions ascending by title using compareValues, which ranks a null title ahead of any
 * other.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Promotion

object PromotionTitleComparator : Comparator<Promotion> {

  override fun compare(promotion1: Promotion, promotion2: Promotion): Int {
    val title1 = promotion1.title
    val title2 = promotion2.title

    return compareValues(title1, title2)
  }
}
