/*
 * Mavericks view model that loads events for the Firebase user signed in at call time and
 * publishes them into EventState. The fetchCommon methods combine an event flow with that user's
 * flow through withUser, or return an empty flow when nobody is signed in. Each filter method
 * launches its own coroutine in viewModelScope, optionally filters or sorts each emission, and
 * reduces the Async result into the events field. The remaining filters hand this view model to
 * action classes, which use the public execute extension.
 */
package com.ralsafen.android.ui.event

import ui.event.EventState
import com.ralsafen.android.util.filterByKeyword
import com.ralsafen.android.util.sortedByDistance
import com.airbnb.mvrx.Async
import kotlinx.coroutines.flow.Flow

import android.location.Location
import ui.viewmodel.ViewModelClassHolder
import app.group.usecase.GetUserGroupsFlowUseCase
import app.usecase3.PromotionFlowUseCase
import app.usecase5.GetCategoriesUseCase
import app.usecase5.GetEstablishmentUseCase
import extensions.unwrap
import app.util.withUser
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Of the four use cases, findEventByUidCategoryUseCase and getAllCategoryEventUseCase are public
 * properties, while the other two are private.
 */
class EventViewModel(
    initialState: EventState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val findAllEventUseCase: GetCategoriesUseCase,
     val findEventByUidCategoryUseCase: GetEstablishmentUseCase,
     val getAllCategoryEventUseCase: PromotionFlowUseCase,

    ): MavericksViewModel<EventState>(initialState) {

    /**
     * Mavericks creates this view model through the factory that ViewModelClassHolder builds from
     * EventViewModel's class.
     */
    companion object : MavericksViewModelFactory<EventViewModel, EventState> by ViewModelClassHolder(EventViewModel::class.java)

    // All events combined with the signed-in user; empty when nobody is signed in
    fun fetchCommonEvents() = Firebase.auth.currentUser?.uid?.let { uid ->
        combine(findAllEventUseCase(Unit), getUserUseCase(uid)) { events, user ->
            withUser(events.unwrap()!!, user.unwrap()!!)
        }
    } ?: emptyFlow()

    // Events of one category combined with the signed-in user; empty when nobody is signed in
    fun fetchCommonEventByUidCategory(uidCategoryEvent: String) = Firebase.auth.currentUser?.uid?.let { uid ->
        combine(findEventByUidCategoryUseCase(uidCategoryEvent), getUserUseCase(uid)) { events, user ->
            withUser(events.unwrap()!!, user.unwrap()!!)
        }
    } ?: emptyFlow()

    /**
     * With nobody signed in, the launched coroutine does nothing and user keeps its value;
     * otherwise each unwrapped user emission is reduced into user.
     */
    fun fetchCurrentUser() = viewModelScope.launch {
        Firebase.auth.currentUser?.uid?.let { uid ->
            getUserUseCase(uid).map { it.unwrap()!! }.execute { copy(user = it) }
        }
    }

    /**
     * The keyword filter is applied to every emission of the combined flow, so later updates stay
     * filtered.
     */
    fun fetchEventByKeyword(keyword: String) = viewModelScope.launch {
        fetchCommonEvents().map { it.filterByKeyword(keyword) }.execute { copy(events = it) }
    }

    /**
     * This method does no reordering: events hold each combined emission in the order it arrives.
     */
    fun filterMostRecent(): Job {
        return viewModelScope.launch {
            fetchCommonEvents().execute { copy(events = it) }
        }
    }

    fun filterMostRecentByUidCategory(uidCategoryEvent: String): Job {
        return viewModelScope.launch {
            fetchCommonEventByUidCategory(uidCategoryEvent).execute { copy(events = it) }
        }
    }

    /**
     * The location is captured once, so every later emission is sorted from the same point, even
     * if the user moves.
     */
    fun filterNearest(userLocation: Location): Job {
        return viewModelScope.launch {
            fetchCommonEvents().map {
                it.sortedByDistance(userLocation)
            }.execute { copy(events = it) }
        }
    }

    /**
     * Same as filterNearest, but the source is the combined flow for one category.
     */
    fun filterNearestByUidCategory(
        uidCategoryEvent: String,
        userLocation: Location
    ): Job {
        return viewModelScope.launch {
            fetchCommonEventByUidCategory(uidCategoryEvent).map {
                it.sortedByDistance(userLocation)
            }.execute { copy(events = it) }
        }
    }

    /**
     * Each call builds a new action bound to this view model and invokes it at once.
     */
    fun fetchEventCategories() = FetchEventCategoriesAction(this)()

    fun filterAlphabetically() = FilterAlphabeticallyAction(this)()

    fun filterAlphabeticallyByUidCategory(uidCategoryEvent: String) =
        FilterAlphabeticallyByUidCategory(this, uidCategoryEvent)()

    fun filterMostLiked() = FilterMostLiked(this)()

    fun filterMostLikedByUidCategory(uidCategoryEvent: String) =
        FilterMostLikedByUidCategory(this, uidCategoryEvent)()

    // The pieces of this package (FetchEventCategoriesAction, FilterMostLiked...) run their flows
    // through execute inside with(viewModel): these are public for them.
    fun <T> Flow<T>.execute(reducer: EventState.(Async<T>) -> EventState) = execute(null, null, reducer)
}
