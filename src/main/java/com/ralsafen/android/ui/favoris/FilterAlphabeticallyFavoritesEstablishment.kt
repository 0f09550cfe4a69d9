/*
 * Reloads favorite establishments sorted by name into favoritesEstablishments.
 */
package com.ralsafen.android.ui.favoris

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Filtre les favoris établissements par ordre alphabétique
 */
fun FavoritesViewModel.filterAlphabeticallyFavoritesEstablishment() {
    viewModelScope.launch {
        // Cancels the previous load so its results stop updating favoritesEstablishments once this
        // sorted load starts.
        favoritesEstablishmentsJob?.cancel()
        favoritesEstablishmentsJob = fetchFavoritesEstablishmentCommon().map { it.sortedWith(EstablishmentNameComparator()) }
            .execute { copy(favoritesEstablishments = it) }
    }
}
