/*
 * Sorts each advert list from fetchMyPublicAdvertCommon by name, keeping equal names in fetched
 * order, and stores it as myPrivateAdverts.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun FenleZaViewModel.filterAlphabeticallyMyPrivateAdvert() {
    viewModelScope.launch {
        fetchMyPublicAdvertCommon()
            .map { it.sortedWith(AdvertNameComparator()) }
            .execute { copy(myPrivateAdverts = it) }
    }
}
