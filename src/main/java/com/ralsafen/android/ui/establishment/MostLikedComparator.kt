/*
 * Places establishments with more likes ahead of those with fewer.
 */
package com.ralsafen.android.ui.establishment

import com.ralsafen.android.domain.entity.Establishment

class MostLikedComparator : Comparator<Establishment> {

    override fun compare(
            a: Establishment,
            b: Establishment
    ): Int {
        // Passing b first reverses the natural order, so 9 likes sort before 4.
        return compareValues(b.likeCount, a.likeCount)
    }
}
