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
import app.promotion.usecase.GetPromotionUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import ui.viewmodel.ViewModelClassHolder
import app.fenleza.FenleZaViewState

class FenleZaViewModel(
    initialState: FenleZaViewState,
    private val userUseCase: GetUserGroupsFlowUseCase,
    private val findEstablishmentByUidOwnerUseCase: FindEstablishmentByUidOwnerUseCase,
    private val findEventByUidOwnerUseCase: GetEstablishmentReviewsUseCase,
    private val findPromotionByUidOwnerUseCase: GetPromotionUseCase,
    private val findAdvertByUidOwnerUseCase: SearchEstablishments,
    private val removeEstablishmentUseCase: RemoveEstablishmentUseCase,
    private val removeEventUseCase: RemoveEventUseCase,
    private val removeAdvertUseCase: RemoveAdvertUseCase,
    private val removePromotionUseCase: RemovePromotionUseCase
) : MavericksViewModel<FenleZaViewState>(initialState) {

    /**
     * Each call launches a new job and does not cancel an earlier one; callers can cancel it
     * through the returned Job.
     */
    fun filterMostRecentMyEstablishment(): Job =
        viewModelScope.launch {
            fetchMyEstablishmentCommon().execute(reducer = mostRecentMyEstablishmentReducer)
        }

    /**
     * The location is taken once per call, so a user who moves needs another call to get fresh
     * nearest results.
     */
    fun filterNearestMyEstablishment(userLocation: Location): Job = viewModelScope.launch {
        nearestMyEstablishmentFlow(
            fetchMyEstablishmentCommon(),
            userLocation
        ).execute(reducer = nearestMyEstablishmentReducer)
    }

    fun filterMostRecentMyEvent(): Job =
        viewModelScope.launch {
            fetchMyEventCommon().execute(reducer = mostRecentMyEventReducer)
        }

    fun filterNearestMyEvent(userLocation: Location): Job = viewModelScope.launch {
        nearestMyEventFlow(
            fetchMyEventCommon(),
            userLocation
        ).execute(reducer = nearestMyEventReducer)
    }

    fun filterMostRecentMyPublicAdvert(): Job =
        viewModelScope.launch {
            fetchMyPublicAdvertCommon().execute(reducer = mostRecentMyPublicAdvertReducer)
        }

    fun filterNearestMyPublicAdvert(userLocation: Location): Job = viewModelScope.launch {
        nearestMyPublicAdvertFlow(
            fetchMyPublicAdvertCommon(),
            userLocation
        ).execute(reducer = nearestMyPublicAdvertReducer)
    }

    fun filterMostRecentMyPrivateAdvert(): Job =
        viewModelScope.launch {
            fetchMyPrivateAdvertCommon().execute(reducer = mostRecentMyPrivateAdvertReducer)
        }

    fun filterNearestMyPrivateAdvert(userLocation: Location): Job = viewModelScope.launch {
        nearestMyPrivateAdvertFlow(
            fetchMyPrivateAdvertCommon(),
            userLocation
        ).execute(reducer = nearestMyPrivateAdvertReducer)
    }

    private fun fetchMyEstablishmentCommon(): Flow<Any?> {
        // The user id is read on every call, so the next filter call picks up a sign-in change
        // without recreating the view model.
        val uid = Firebase.auth.currentUser?.uid
        // With no signed-in user this returns an empty flow, so the reducer never receives owned
        // items.
        return if (null != uid)
            mapMyEstablishments(findEstablishmentByUidOwnerUseCase(uid))
        else emptyFlow()
    }

    private fun fetchMyEventCommon(): Flow<Any?> {
        val uid = Firebase.auth.currentUser?.uid
        return if (null != uid)
            mapMyEvents(findEventByUidOwnerUseCase(uid))
        else emptyFlow()
    }

    private fun fetchMyPrivateAdvertCommon(): Flow<Any?> {
        val uid = Firebase.auth.currentUser?.uid
        return if (null != uid)
            // Private and public adverts use the same owner query; only the mapping applied
            // afterwards differs.
            mapMyPrivateAdverts(findAdvertByUidOwnerUseCase(uid))
        else emptyFlow()
    }

    private fun fetchMyPromotionCommon(): Flow<Any?> {
        val uid = Firebase.auth.currentUser?.uid
        return if (null != uid)
            mapMyPromotions(findPromotionByUidOwnerUseCase(uid))
        else emptyFlow()
    }

    private fun fetchMyPublicAdvertCommon(): Flow<Any?> {
        val uid = Firebase.auth.currentUser?.uid
        return if (null != uid)
            mapMyPublicAdverts(findAdvertByUidOwnerUseCase(uid))
        else emptyFlow()
    }

    /**
     * Mavericks uses this companion factory to create the view model and its initial state.
     */
    companion object : MavericksViewModelFactory<FenleZaViewModel, FenleZaViewState> {
        private val delegate =
            ViewModelClassHolder<FenleZaViewModel, FenleZaViewState>(FenleZaViewModel::class.java)

        override fun create(viewModelContext: ViewModelContext, state: FenleZaViewState): FenleZaViewModel {
            return delegate.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): FenleZaViewState? {
            return delegate.initialState(viewModelContext)
        }
    }

}
