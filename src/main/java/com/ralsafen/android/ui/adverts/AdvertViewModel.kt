package com.ralsafen.android.ui.adverts

import advert2.AdvertViewState
import com.airbnb.mvrx.MavericksViewModel
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import mapping.normalizeAdverts

class AdvertViewModel(
    private val publicAdverts: Flow<List<Advert>>
) : MavericksViewModel<AdvertViewState>(AdvertViewState()) {

    fun filterPublicMostLiked() {
        viewModelScope.launch {
            // sortedByDescending is stable, so adverts with equal likes keep their normalized
            // order.
            publicAdverts.map { it.normalizeAdverts().sortedByDescending { advert -> advert.likes } }
                .execute { copy(publicMostLiked = it) }
        }
    }

    fun filterPublicMostRecent() {
        viewModelScope.launch {
            // No extra sort: this order is whatever normalizeAdverts returns.
            publicAdverts.map { it.normalizeAdverts() }
                .execute { copy(publicMostRecent = it) }
        }
    }

}
