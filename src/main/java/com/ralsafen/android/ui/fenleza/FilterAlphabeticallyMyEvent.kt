/*
 * Sorts each event list emitted by fetchMyEventCommon by name and stores it as myEvents.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun FenleZaViewModel.filterAlphabeticallyMyEvent() {
    viewModelScope.launch {
        fetchMyEventCommon()
            .map { it.sortedWith(EventNameComparator()) }
            .execute { copy(myEvents = it) }
    }
}
