/*
 * In viewModelScope, sorts each list emitted by fetchMyEstablishmentCommon by name and writes it
 * into state as myEstablishments.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun FenleZaViewModel.filterAlphabeticallyMyEstablishment() {
    viewModelScope.launch {
        fetchMyEstablishmentCommon()
            .map { it.sortedWith(EstablishmentNameComparator()) }
            .execute { copy(myEstablishments = it) }
    }
}
