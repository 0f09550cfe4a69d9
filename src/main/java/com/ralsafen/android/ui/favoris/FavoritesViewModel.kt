package com.ralsafen.android.ui.favoris

import android.location.Location
import app.ui.shared.FavoritesViewState
import establishment.FindFavoriteEstablishmentUseCase
import app.promotion.usecase.FindFavoritePromotionUseCase
import event.FindFavoriteEventUseCase
import advert.FindFavoriteAdvertUseCase
import user.GetUserUseCase
import com.airbnb.mvrx.hilt.HiltMavericksViewModelFactory
import resource.dataOrNull
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.usecase.advert.RemoveFavoriteAdvertUseCase
import com.ralsafen.android.domain.usecase.establishment.RemoveFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.event.RemoveFavoriteEventUseCase
import com.ralsafen.android.domain.usecase.promotion.RemoveFavoritePromotionUseCase
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FavoritesViewModel constructor(
    initialState: FavoritesViewState,
    private val userUseCase: GetUserUseCase,
    private val findFavoriteEventUseCase: FindFavoriteEventUseCase,
    private val findFavoriteEstablishmentUseCase: FindFavoriteEstablishmentUseCase,
    private val findFavoritePromotionUseCase: FindFavoritePromotionUseCase,
    private val findFavoriteAdvertUseCase: FindFavoriteAdvertUseCase,
    private val removeFavoriteEstablishmentUseCase: RemoveFavoriteEstablishmentUseCase,
    private val removeFavoriteEventUseCase: RemoveFavoriteEventUseCase,
    private val removeFavoriteAdvertUseCase: RemoveFavoriteAdvertUseCase,
    private val removeFavoritePromotionUseCase: RemoveFavoritePromotionUseCase
) : MavericksViewModel<FavoritesViewState>(initialState) {

    /**
     * Lets Mavericks build this view model through Hilt, which supplies the use cases.
     */
    companion object : MavericksViewModelFactory<FavoritesViewModel, FavoritesViewState> by HiltMavericksViewModelFactory(
        FavoritesViewModel::class.java
    )

    /**
     * The uid is read once when the flow is built, so a later sign-in or account switch needs
     * another call. With no signed-in user, the flow is empty.
     */
    private fun fetchFavoritesAdvertCommon() =
        Firebase.auth.currentUser?.uid?.let {
            /**
             * A result with no data throws NullPointerException here, and execute turns that into
             * a Fail state for the field.
             */
            findFavoriteAdvertUseCase(it).map { result -> result.dataOrNull()!! }
        } ?: emptyFlow()

    private fun fetchFavoritesEstablishmentCommon() =
        Firebase.auth.currentUser?.uid?.let {
            findFavoriteEstablishmentUseCase(it).map { result -> result.dataOrNull()!! }
        } ?: emptyFlow()

    private fun fetchFavoritesEventCommon() =
        Firebase.auth.currentUser?.uid?.let {
            findFavoriteEventUseCase(it).map { result -> result.dataOrNull()!! }
        } ?: emptyFlow()

    private fun fetchFavoritesPromotionCommon() =
        Firebase.auth.currentUser?.uid?.let {
            findFavoritePromotionUseCase(it).map { result -> result.dataOrNull()!! }
        } ?: emptyFlow()

    /**
     * No sorting here, so items keep the order the use case emits. If nobody is signed in, execute
     * sets Loading and the empty flow never replaces it.
     */
    fun filterMostRecentFavoritesEvent() = viewModelScope.launch {
        fetchFavoritesEventCommon().execute {
            copy(favoritesEvent = it)
        }
    }

    fun filterMostRecentFavoritesEstablishment() = viewModelScope.launch {
        fetchFavoritesEstablishmentCommon().execute {
            copy(favoritesEstablishment = it)
        }
    }

    fun filterMostRecentFavoritesAdvert() = viewModelScope.launch {
        fetchFavoritesAdvertCommon().execute {
            copy(favoritesAdvert = it)
        }
    }


    /**
     * The list is re-sorted on every emission. sortedBy is stable, so favorites at equal distance
     * keep their emitted order.
     */
    fun filterNearestFavoritesEvent(userLocation: Location) = viewModelScope.launch {
        fetchFavoritesEventCommon()
            .map { favorites -> favorites.sortedBy { it.distanceTo(userLocation) } }
            .execute {
                copy(favoritesEvent = it)
            }
    }

    fun filterNearestFavoritesEstablishment(userLocation: Location) = viewModelScope.launch {
        fetchFavoritesEstablishmentCommon()
            .map { favorites -> favorites.sortedBy { it.distanceTo(userLocation) } }
            .execute {
                copy(favoritesEstablishment = it)
            }
    }


    fun filterNearestFavoritesAdvert(userLocation: Location) = viewModelScope.launch {

        fetchFavoritesAdvertCommon()
            .map { favorites -> favorites.sortedBy { it.distanceTo(userLocation) } }
            .execute {
                copy(favoritesAdvert = it)
            }
    }

    private fun fetchCurrentUser() = viewModelScope.launch {
        // With nobody signed in, currentUser is left unchanged rather than set to Loading.
        val uid = Firebase.auth.currentUser?.uid ?: return@launch
        userUseCase(uid)
            .map { it.dataOrNull()!! }
            .execute {
                copy(currentUser = it)
            }
    }
}
