/*
 * Orders Advert values by name, using the natural ordering applied by compareValues.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert

internal class AdvertNameComparator : Comparator<Advert> {
    override fun compare(a: Advert, b: Advert): Int = compareValues(a.name, b.name)
}
