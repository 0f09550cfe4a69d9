/*
 * Keeps the signed-in user's favorite events, establishments, adverts and promotions, plus the
 * current user, in Mavericks state. Each list comes from a find use case keyed by the Firebase
 * user's uid, with each result unwrapped. A list is shown either in the use case's order or sorted
 * by distance to a given location. Each list has its own job field, and a new request cancels the
 * running one. The execute overloads at the end send flow and suspend-call results into state
 * through a reducer.
 */
package com.ralsafen.android.ui.favoris

import android.location.Location
import app.ui.shared.FavoritesViewState
import establishment.FindFavoriteEstablishmentUseCase
import app.promotion.usecase.FindFavoritePromotionUseCase
import event.FindFavoriteEventUseCase
import advert.FindFavoriteAdvertUseCase
import user.GetUserUseCase
import ui.viewmodel.ViewModelClassHolder
import extensions.unwrap
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.usecase.advert.RemoveFavoriteAdvertUseCase
import com.ralsafen.android.domain.usecase.establishment.RemoveFavoriteEstablishmentUseCase
import com.ralsafen.android.domain.usecase.event.RemoveFavoriteEventUseCase
import com.ralsafen.android.domain.usecase.promotion.RemoveFavoritePromotionUseCase
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.Job
import com.airbnb.mvrx.Async
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class FavoritesViewModel constructor(
    initialState: FavoritesViewState,
    private val userUseCase: GetUserUseCase,
    val findFavoriteEventUseCase: FindFavoriteEventUseCase,
    val findFavoriteEstablishmentUseCase: FindFavoriteEstablishmentUseCase,
    val findFavoritePromotionUseCase: FindFavoritePromotionUseCase,
    val findFavoriteAdvertUseCase: FindFavoriteAdvertUseCase,
    val removeFavoriteEstablishmentUseCase: RemoveFavoriteEstablishmentUseCase,
    val removeFavoriteEventUseCase: RemoveFavoriteEventUseCase,
    val removeFavoriteAdvertUseCase: RemoveFavoriteAdvertUseCase,
    val removeFavoritePromotionUseCase: RemoveFavoritePromotionUseCase
) : MavericksViewModel<FavoritesViewState>(initialState) {

    /**
     * Mavericks finds the factory as the companion object, and this one hands creation to
     * ViewModelClassHolder for this class.
     */
    companion object : MavericksViewModelFactory<FavoritesViewModel, FavoritesViewState> by ViewModelClassHolder(
        FavoritesViewModel::class.java
    )

    /** The collections that fill each list; a new ordering or search cancels the one it replaces. */
    internal var favoritesEventsJob: Job? = null
    internal var favoritesEstablishmentsJob: Job? = null
    internal var favoritesAdvertsJob: Job? = null
    internal var favoritesPromotionsJob: Job? = null

    /**
     * With no signed-in user the result is an empty flow, which completes without emitting, so
     * execute never reaches the reducer with a value.
     */
    fun fetchFavoritesAdvertCommon() =
        Firebase.auth.currentUser?.uid?.let {
            findFavoriteAdvertUseCase(it).map { result -> result.unwrap()!! }
        } ?: emptyFlow()

    fun fetchFavoritesEstablishmentCommon() =
        Firebase.auth.currentUser?.uid?.let {
            findFavoriteEstablishmentUseCase(it).map { result -> result.unwrap()!! }
        } ?: emptyFlow()

    fun fetchFavoritesEventCommon() =
        Firebase.auth.currentUser?.uid?.let {
            findFavoriteEventUseCase(it).map { result -> result.unwrap()!! }
        } ?: emptyFlow()

    fun fetchFavoritesPromotionCommon() =
        Firebase.auth.currentUser?.uid?.let {
            findFavoritePromotionUseCase(it).map { result -> result.unwrap()!! }
        } ?: emptyFlow()

    /**
     * "Most recent" passes the use case's list through unchanged; it imposes no order of its own.
     */
    fun filterMostRecentFavoritesEvent() = viewModelScope.launch {
        // Cancelling first stops an older collection that is still running from later overwriting
        // favoritesEvents with a differently ordered list.
        favoritesEventsJob?.cancel()
        // execute returns the Job of its own collection, not of this outer launch, and that Job is
        // what the next request cancels.
        favoritesEventsJob = fetchFavoritesEventCommon().execute {
            copy(favoritesEvents = it)
        }
    }

    fun filterMostRecentFavoritesEstablishment() = viewModelScope.launch {
        favoritesEstablishmentsJob?.cancel()
        favoritesEstablishmentsJob = fetchFavoritesEstablishmentCommon().execute {
            copy(favoritesEstablishments = it)
        }
    }

    fun filterMostRecentFavoritesAdvert() = viewModelScope.launch {
        favoritesAdvertsJob?.cancel()
        favoritesAdvertsJob = fetchFavoritesAdvertCommon().execute {
            copy(favoritesAdverts = it)
        }
    }


    /**
     * Every emitted list is sorted again, ascending by distanceTo(userLocation). For example,
     * items at 500, 120 and 900 come out as 120, 500, 900. sortedBy is stable, so equal distances
     * keep the use case's order.
     */
    fun filterNearestFavoritesEvent(userLocation: Location) = viewModelScope.launch {
        favoritesEventsJob?.cancel()
        favoritesEventsJob = fetchFavoritesEventCommon()
            .map { favorites -> favorites.sortedBy { it.distanceTo(userLocation) } }
            .execute {
                copy(favoritesEvents = it)
            }
    }

    fun filterNearestFavoritesEstablishment(userLocation: Location) = viewModelScope.launch {
        favoritesEstablishmentsJob?.cancel()
        favoritesEstablishmentsJob = fetchFavoritesEstablishmentCommon()
            .map { favorites -> favorites.sortedBy { it.distanceTo(userLocation) } }
            .execute {
                copy(favoritesEstablishments = it)
            }
    }


    fun filterNearestFavoritesAdvert(userLocation: Location) = viewModelScope.launch {

        favoritesAdvertsJob?.cancel()
        favoritesAdvertsJob = fetchFavoritesAdvertCommon()
            .map { favorites -> favorites.sortedBy { it.distanceTo(userLocation) } }
            .execute {
                copy(favoritesAdverts = it)
            }
    }

    /**
     * Without a signed-in user this returns early and currentUser keeps its previous value. The
     * collection is not stored in a job, so repeated calls run side by side.
     */
    fun fetchCurrentUser() = viewModelScope.launch {
        val uid = Firebase.auth.currentUser?.uid ?: return@launch
        userUseCase(uid)
            .map { it.unwrap()!! }
            .execute {
                copy(currentUser = it)
            }
    }

    /**
     * The launch blocks of [filterAlphabeticallyFavoritesAdvert] and [findAdvertByKeyword] live
     * in their own files (FilterAlphabeticallyFavoritesAdvert.kt, FindAdvertByKeyword.kt).
     */
    fun filterAlphabeticallyFavoritesAdvert() = viewModelScope.launch {
        // Given one argument, the call resolves to the outer function of the same name rather than
        // to this no-argument member, so it does not recurse. The outer function receives the view
        // model.
        filterAlphabeticallyFavoritesAdvert(this@FavoritesViewModel)
    }

    fun findAdvertByKeyword(keyword: String) = viewModelScope.launch {
        // As above, the two arguments select the outer function, not this member.
        findAdvertByKeyword(this@FavoritesViewModel, keyword)
    }

    /**
     * The view model's pieces kept in the other files of this folder (filters, keyword searches,
     * removals) store their results through these: a flow's or a request's values go into the
     * state through [reducer], as Mavericks' execute does.
     */
    fun <T> Flow<T>.execute(reducer: FavoritesViewState.(Async<T>) -> FavoritesViewState): Job =
        execute(null, null, reducer)

    /**
     * Both overloads expose Mavericks' protected execute publicly. They pass no dispatcher and no
     * property to retain, so the reducer gets Loading without the previous value and then Success
     * or Fail.
     */
    fun <T> (suspend () -> T).execute(reducer: FavoritesViewState.(Async<T>) -> FavoritesViewState): Job =
        execute(null, null, reducer)
}
