/*
 * Orders adverts ascending by name using compareValues, which ranks a null name before any other.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert

object AdvertNameComparator : Comparator<Advert> {

  override fun compare(advert1: Advert, advert2: Advert): Int {
    val name1 = advert1.name
    val name2 = advert2.name

    return compareValues(name1, name2)
  }
}
