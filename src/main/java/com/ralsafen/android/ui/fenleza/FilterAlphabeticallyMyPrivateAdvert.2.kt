/*
 * Fetches private adverts, sorts each emitted list by name, and passes it to execute to set
 * myPrivateAdverts.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun FenleZaViewModel.filterAlphabeticallyMyPrivateAdvert() {
  viewModelScope.launch {
    // sortedWith is stable, so adverts with equal names keep their fetched order.
    fetchMyPrivateAdvertCommon()
        .map { it.sortedWith(AdvertNameComparator) }
        .execute { copy(myPrivateAdverts = it) }
  }
}
