/*
 * Orders establishments by like count, most liked first, when sorting lists.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment

class MostLikedByUidCategoryComparator : Comparator<Establishment> {

    override fun compare(
            a: Establishment,
            b: Establishment
    ): Int {
        // Arguments are swapped for descending order, so 5 likes sort before 2.
        return compareValues(b.likeCount, a.likeCount)
    }
}
