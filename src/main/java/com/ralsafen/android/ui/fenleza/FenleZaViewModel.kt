/*
 * Loads the signed-in user's establishments, events, promotions and adverts into FenleZaViewState
 * as Mavericks Async values. Each filter method launches a coroutine in viewModelScope and builds
 * a list flow from a fetch*Common helper. A helper reads the current Firebase uid, calls a use
 * case with it and unwraps each result. The "nearest" variants first wrap that flow in a
 * Nearest*Flow together with the user's location. The flow then goes to execute with a reducer
 * that writes each Async step into the state. The remaining actions build action objects from this
 * view model and run them in the launched coroutine's scope.
 */
package com.ralsafen.android.ui.fenleza

import app.usecase.SearchEstablishments
import android.location.Location
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.usecase.advert.RemoveAdvertUseCase
import com.ralsafen.android.domain.usecase.establishment.RemoveEstablishmentUseCase
import com.ralsafen.android.domain.usecase.event.RemoveEventUseCase
import com.ralsafen.android.domain.usecase.promotion.RemovePromotionUseCase
import establishment.FindEstablishmentByUidOwnerUseCase
import app.usecase5.GetEstablishmentReviewsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import extensions.unwrap
import com.ralsafen.android.util.filterPrivateAdverts
import com.ralsafen.android.util.filterPublicAdverts
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.entity.Promotion
import com.airbnb.mvrx.Async
import app.promotion.usecase.GetPromotionUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import ui.viewmodel.ViewModelClassHolder
import app.fenleza.FenleZaViewState

/**
 * The use cases are public vals, so the action objects handed this view model can call the same
 * instances.
 */
class FenleZaViewModel(
    initialState: FenleZaViewState,
    val userUseCase: GetUserGroupsFlowUseCase,
    val findEstablishmentByUidOwnerUseCase: FindEstablishmentByUidOwnerUseCase,
    val findEventByUidOwnerUseCase: GetEstablishmentReviewsUseCase,
    val findPromotionByUidOwnerUseCase: GetPromotionUseCase,
    val findAdvertByUidOwnerUseCase: SearchEstablishments,
    val removeEstablishmentUseCase: RemoveEstablishmentUseCase,
    val removeEventUseCase: RemoveEventUseCase,
    val removeAdvertUseCase: RemoveAdvertUseCase,
    val removePromotionUseCase: RemovePromotionUseCase
) : MavericksViewModel<FenleZaViewState>(initialState) {

    /**
     * Each call launches a new coroutine and returns its Job. Nothing here cancels an earlier
     * call, so repeated calls can have several collections feeding the same state.
     */
    fun filterMostRecentMyEstablishment(): Job =
        viewModelScope.launch {
            // With no signed-in user the helper returns an empty flow, so
            // MostRecentMyEstablishmentReducer never receives a success value.
            fetchMyEstablishmentCommon().execute(reducer = MostRecentMyEstablishmentReducer)
        }

    /**
     * The location is paired with the fetched flow in NearestMyEstablishmentFlow, and whatever
     * that emits reaches the state through NearestMyEstablishmentReducer.
     */
    fun filterNearestMyEstablishment(userLocation: Location): Job = viewModelScope.launch {
        NearestMyEstablishmentFlow(
            fetchMyEstablishmentCommon(),
            userLocation
        ).execute(reducer = NearestMyEstablishmentReducer)
    }

    fun filterMostRecentMyEvent(): Job =
        viewModelScope.launch {
            fetchMyEventCommon().execute(reducer = MostRecentMyEventReducer)
        }

    /**
     * This uses SetMyEventsAsync, while the most-recent event path above uses
     * MostRecentMyEventReducer.
     */
    fun filterNearestMyEvent(userLocation: Location): Job = viewModelScope.launch {
        NearestMyEventFlow(
            fetchMyEventCommon(),
            userLocation
        ).execute(reducer = SetMyEventsAsync)
    }

    fun filterMostRecentMyPublicAdvert(): Job =
        viewModelScope.launch {
            fetchMyPublicAdvertCommon().execute(reducer = MostRecentMyPublicAdvertReducer)
        }

    fun filterNearestMyPublicAdvert(userLocation: Location): Job = viewModelScope.launch {
        NearestMyPublicAdvertFlow(
            fetchMyPublicAdvertCommon(),
            userLocation
        ).execute(reducer = SetMyPublicAdvertsAsync)
    }

    fun filterMostRecentMyPrivateAdvert(): Job =
        viewModelScope.launch {
            fetchMyPrivateAdvertCommon().execute(reducer = MostRecentMyPrivateAdvertReducer)
        }

    fun filterNearestMyPrivateAdvert(userLocation: Location): Job = viewModelScope.launch {
        NearestMyPrivateAdvertFlow(
            fetchMyPrivateAdvertCommon(),
            userLocation
        ).execute(reducer = SetMyPrivateAdvertsAsync)
    }

    /**
     * The uid is read once, when the flow is built, so the returned flow keeps querying that owner
     * even if the signed-in user changes later. Each emitted result is unwrapped with !!, so a
     * result without data throws inside the flow rather than emitting null.
     */
    fun fetchMyEstablishmentCommon(): Flow<List<Establishment>> {
        val uid = Firebase.auth.currentUser?.uid
        return if (null != uid)
            findEstablishmentByUidOwnerUseCase(uid).map { it.unwrap()!! }
        else emptyFlow()
    }

    fun fetchMyEventCommon(): Flow<List<Event>> {
        val uid = Firebase.auth.currentUser?.uid
        return if (null != uid)
            findEventByUidOwnerUseCase(uid).map { it.unwrap()!! }
        else emptyFlow()
    }

    /**
     * The private and public advert helpers call the same use case with the same uid. They differ
     * only in the filter applied to each emitted list, so both paths start their own query.
     */
    fun fetchMyPrivateAdvertCommon(): Flow<List<Advert>> {
        val uid = Firebase.auth.currentUser?.uid
        return if (null != uid)
            findAdvertByUidOwnerUseCase(uid).map { it.unwrap()!!.filterPrivateAdverts() }
        else emptyFlow()
    }

    /**
     * Uses the same pattern as the other helpers: a null uid gives an empty flow, and a result
     * without data throws.
     */
    fun fetchMyPromotionCommon(): Flow<List<Promotion>> {
        val uid = Firebase.auth.currentUser?.uid
        return if (null != uid)
            findPromotionByUidOwnerUseCase(uid).map { it.unwrap()!! }
        else emptyFlow()
    }

    fun fetchMyPublicAdvertCommon(): Flow<List<Advert>> {
        val uid = Firebase.auth.currentUser?.uid
        return if (null != uid)
            findAdvertByUidOwnerUseCase(uid).map { it.unwrap()!!.filterPublicAdverts() }
        else emptyFlow()
    }

    /*
     * Members whose launch blocks live in their own files of this folder (FilterMostLikedMyPromotion,
     * FilterMostLikedMyPublicAdvert, FilterMostRecentMyPromotion, Find*ByKeywordAction,
     * RemoveMy*Action).
     */
    fun filterMostLikedMyPromotion(): Job = viewModelScope.launch { FilterMostLikedMyPromotion(this@FenleZaViewModel)(this) }

    /**
     * Each delegated action is built with this view model and then invoked with the launched
     * coroutine's scope. That way its work runs inside viewModelScope and stops when that scope is
     * cancelled.
     */
    fun filterMostLikedMyPublicAdvert(): Job = viewModelScope.launch { FilterMostLikedMyPublicAdvert(this@FenleZaViewModel)(this) }

    fun filterMostRecentMyPromotion(): Job = viewModelScope.launch { FilterMostRecentMyPromotion(this@FenleZaViewModel)(this) }

    /**
     * The keyword is passed to the action unchanged; any trimming or empty-keyword handling is up
     * to FindEstablishmentByKeywordAction.
     */
    fun findEstablishmentByKeyword(keyword: String): Job =
        viewModelScope.launch { FindEstablishmentByKeywordAction(this@FenleZaViewModel, keyword)(this) }

    fun findEventByKeyword(keyword: String): Job =
        viewModelScope.launch { FindEventByKeywordAction(this@FenleZaViewModel, keyword)(this) }

    fun findPromotionByKeyword(keyword: String): Job =
        viewModelScope.launch { FindPromotionByKeywordAction(this@FenleZaViewModel, keyword)(this) }

    fun findPublicAdvertByKeyword(keyword: String): Job =
        viewModelScope.launch { FindPublicAdvertByKeywordAction(this@FenleZaViewModel, keyword)(this) }

    fun findPrivateAdvertByKeyword(keyword: String): Job =
        viewModelScope.launch { FindPrivateAdvertByKeywordAction(this@FenleZaViewModel, keyword)(this) }

    /**
     * A single entry point takes any Advert, whether it came from the public list or the private
     * one.
     */
    fun removeMyAdvert(advert: Advert): Job = viewModelScope.launch { RemoveMyAdvertAction(this@FenleZaViewModel, advert)(this) }

    fun removeMyEstablishment(establishment: Establishment): Job =
        viewModelScope.launch { RemoveMyEstablishmentAction(this@FenleZaViewModel, establishment)(this) }

    /**
     * The view model's pieces kept in the other files of this folder store their results through
     * these: a flow's or a request's values go into the state through [reducer], as Mavericks'
     * execute does.
     */
    fun <T> Flow<T>.execute(reducer: FenleZaViewState.(Async<T>) -> FenleZaViewState): Job =
        execute(null, null, reducer)

    /**
     * This is the one-shot counterpart to the Flow overload above: the suspend function's single
     * result goes through the reducer. The two nulls leave the dispatcher and value retention to
     * Mavericks' defaults.
     */
    fun <T> (suspend () -> T).execute(reducer: FenleZaViewState.(Async<T>) -> FenleZaViewState): Job =
        execute(null, null, reducer)

    /**
     * Mavericks finds this factory through the companion object. Both create and initialState are
     * forwarded to a ViewModelClassHolder built for this class.
     */
    companion object : MavericksViewModelFactory<FenleZaViewModel, FenleZaViewState> {
        private val delegate =
            ViewModelClassHolder<FenleZaViewModel, FenleZaViewState>(FenleZaViewModel::class.java)

        override fun create(viewModelContext: ViewModelContext, state: FenleZaViewState): FenleZaViewModel {
            return delegate.create(viewModelContext, state)
        }

        // Whatever the holder returns is passed through unchanged, including null.
        override fun initialState(viewModelContext: ViewModelContext): FenleZaViewState? {
            return delegate.initialState(viewModelContext)
        }
    }

}
