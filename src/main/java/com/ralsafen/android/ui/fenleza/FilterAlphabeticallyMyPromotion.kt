/*
 * Fetches promotions in viewModelScope, sorts each emitted list by title, and stores it through
 * execute as myPromotions.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun FenleZaViewModel.filterAlphabeticallyMyPromotion() {
  viewModelScope.launch {
    fetchMyPromotionCommon()
        .map { it.sortedWith(PromotionTitleComparator) }
        .execute { copy(myPromotions = it) }
  }
}
