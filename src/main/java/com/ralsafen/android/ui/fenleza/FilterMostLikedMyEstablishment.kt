/*
 * Fetches establishments, sorts each emitted list most-liked first, and passes it to execute to
 * set myEstablishments.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun FenleZaViewModel.filterMostLikedMyEstablishment() {
  viewModelScope.launch {
    fetchMyEstablishmentCommon()
        .map { it.sortedWith(EstablishmentLikeCountComparator) }
        .execute { copy(myEstablishments = it) }
  }
}
