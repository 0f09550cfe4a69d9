/*
 * Orders establishments by like count, highest first, for use with sortedWith.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Establishment

object EstablishmentLikeCountComparator : Comparator<Establishment> {

  // Descending: most liked first
  override fun compare(establishment1: Establishment, establishment2: Establishment): Int {
    val likeCount1 = establishment1.likeCount
    val likeCount2 = establishment2.likeCount

    // Swapping the arguments reverses the order: with counts 3 and 7, compareValues(7, 3) is
    // positive, so the one with 7 sorts first.
    return compareValues(likeCount2, likeCount1)
  }
}
