/*
 * Exposes the signed-in owner's establishments, user profile and establishment removal as
 * Mavericks state. Each fetch takes the current user's uid from Firebase Auth, calls a use case
 * that returns a flow, unwraps every emitted result and lets execute record its progress in one
 * field of MyEstablishmentState. Both establishment fetches write the same field, so the latest
 * call decides what is shown.
 */
package com.ralsafen.android.ui.myetablissemennt

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.usecase.establishment.RemoveEstablishmentUseCase
import establishment.FindEstablishmentByUidOwnerUseCase
import ui.viewmodel.ViewModelClassHolder
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import extensions.unwrap
import app.media3.MediaUtils.filterByKeyword
import app.myestablishment.MyEstablishmentState
import user.GetUserUseCase

class MyEstablishmentViewModel(
    initialState: MyEstablishmentState,
    private val removeEstablishmentUseCase: RemoveEstablishmentUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val findEstablishmentByUidOwnerUseCase: FindEstablishmentByUidOwnerUseCase
) : MavericksViewModel<MyEstablishmentState>(initialState) {

    // Loads the signed-in owner's establishments, keeping only those that match the keyword
    fun fetchCurrentUserEstablishmentByKeyword(keyword: String) {
        // With nobody signed in, the block is skipped and the state keeps its previous value.
        Firebase.auth.currentUser?.uid?.let {
            val flow = findEstablishmentByUidOwnerUseCase.invoke(it)
            // The filter runs on every emission, so later updates from the use case are filtered
            // by the same keyword.
            flow.map { result -> filterByKeyword(result.unwrap()!!, keyword) }
                .execute { copy(establishments = it) }
        }
    }

    fun fetchCurrentUserEstablishment() {
        Firebase.auth.currentUser?.uid?.let {
            val flow = findEstablishmentByUidOwnerUseCase.invoke(it)
            flow.map { result -> result.unwrap()!! }
                .execute { copy(establishments = it) }
        }
    }

    fun fetchCurrentUser() {
        Firebase.auth.currentUser?.uid?.let {
            val flow = getUserUseCase.invoke(it)
            flow.map { result -> result.unwrap()!! }
                .execute { copy(user = it) }
        }
    }

    // Runs the removal in the view model scope and stores its progress in the state
    fun delete(establishment: Establishment) {
        viewModelScope.launch {
            // The suspend lambda runs once, so deleteEstablishment moves from loading to a single
            // final value.
            suspend { removeEstablishmentUseCase(establishment).unwrap()!! }
                .execute { copy(deleteEstablishment = it) }
        }
    }

    /**
     * Mavericks builds this view model through its companion factory, which is delegated here to
     * ViewModelClassHolder with the class.
     */
    companion object : MavericksViewModelFactory<MyEstablishmentViewModel, MyEstablishmentState> by ViewModelClassHolder<MyEstablishmentViewModel, MyEstablishmentState>(
        MyEstablishmentViewModel::class.java
    )
}
