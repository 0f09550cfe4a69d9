/*
 * Exposes a user's events and groups to a Mavericks screen state. Each public method launches a
 * coroutine in viewModelScope, calls one use case, unwraps its result and reduces it into
 * MyEventViewState through execute, which records the loading and outcome as Async values. Methods
 * tied to the signed-in user read Firebase.auth.currentUser and do nothing when it is null. The
 * owner and establishment lookups all write the same events field, so whichever emits last decides
 * what is shown.
 */
package com.ralsafen.android.ui.myevent

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.usecase.event.RemoveEventUseCase
import app.usecase5.GetEstablishmentDetailUseCase
import app.usecase5.GetEstablishmentReviewsUseCase
import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap
import ui.viewmodel.ViewModelClassHolder
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.group.usecase.GetUserGroupsFlowUseCase
import app.ui.event.MyEventViewState

class MyEventViewModel(
    initialState: MyEventViewState,
    val removeEventUseCase: RemoveEventUseCase,
    val getUserUseCase: GetUserGroupsFlowUseCase,
    val findEventByUidOwnerUseCase: GetEstablishmentReviewsUseCase,
    val findEventByUidEstablishmentUseCase: GetEstablishmentDetailUseCase,
) : MavericksViewModel<MyEventViewState>(initialState) {
    /**
     * Mavericks obtains instances through this companion factory, which delegates to
     * ViewModelClassHolder with this class.
     */
    companion object : MavericksViewModelFactory<MyEventViewModel, MyEventViewState> by ViewModelClassHolder<MyEventViewModel, MyEventViewState>(MyEventViewModel::class.java)

    fun fetchCurrentUserEvent() = viewModelScope.launch {
        val user = Firebase.auth.currentUser
        user?.let { firebaseUser ->
            firebaseUser.uid?.let {
                // Every emission of the flow is unwrapped, and a null payload throws at the !!
                // before execute stores the list in events.
                findEventByUidOwnerUseCase.invoke(it).map { it.unwrap()!! }.execute { copy(events = it) }
            }
        }
    }

    fun findEventByUidEstablishment(uid: String) = viewModelScope.launch {
        findEventByUidEstablishmentUseCase.invoke(uid).map { it.unwrap()!! }
            .execute { copy(events = it) }
    }

    fun delete(event: Event) = viewModelScope.launch {
        // Wrapping the one-shot removal in a suspend lambda lets execute track it in deletion,
        // separate from the events list.
        suspend { removeEventUseCase.invoke(event).unwrap()!! }.execute { copy(deletion = it) }
    }

    fun fetchCurrentUser() = viewModelScope.launch {
        val user = Firebase.auth.currentUser
        user?.let { firebaseUser ->
            firebaseUser.uid?.let {
                // The result goes to currentUser, so it never disturbs events or deletion.
                getUserUseCase.invoke(it)
                    .map { it.unwrap()!! }
                    .execute { copy(currentUser = it) }
            }
        }
    }

    fun fetchCurrentUserEventByKeyword(keyword: String) = viewModelScope.launch {
        val user = Firebase.auth.currentUser
        user?.let { firebaseUser ->
            firebaseUser.uid?.let {
                // The filter runs on each emission, so later updates from the flow are narrowed by
                // the same keyword.
                findEventByUidOwnerUseCase.invoke(it)
                    .map { result -> result.unwrap()!!.filterByKeyword(keyword) }
                    .execute { copy(events = it) }
            }
        }
    }

    fun findEventByUidEstablishmentAndKeyword(establishmentUid: String, keyword: String) = viewModelScope.launch {
        findEventByUidEstablishmentUseCase.invoke(establishmentUid)
            .map { result -> result.unwrap()!!.filterByKeyword(keyword) }
            .execute { copy(events = it) }
    }
}
