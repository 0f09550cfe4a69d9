/*
 * Loads the signed-in user's groups and own adverts into MyAdvertViewState, filters those adverts
 * by keyword, and deletes an advert. Each operation writes its result into one state field as an
 * async value through Mavericks' execute. Every fetch first reads the current Firebase uid and
 * does nothing when no user is signed in. The companion factory passes creation and initial state
 * to ViewModelClassHolder.
 */
package com.ralsafen.android.ui.myadvert

import advert.MyAdvertViewState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.usecase.advert.RemoveAdvertUseCase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.usecase.SearchEstablishments
import app.group.usecase.GetUserGroupsFlowUseCase
import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap
import ui.viewmodel.ViewModelClassHolder

class MyAdvertViewModel(
    initialState: MyAdvertViewState,
    val getUserUseCase: GetUserGroupsFlowUseCase,
    val findAdvertByUidOwnerUseCase: SearchEstablishments,
    val removeAdvertUseCase: RemoveAdvertUseCase
) : MavericksViewModel<MyAdvertViewState>(initialState) {

    // Factory that forwards view model and initial state creation to the class holder
    companion object : MavericksViewModelFactory<MyAdvertViewModel, MyAdvertViewState> {
        /**
         * Built from the view model's Java class, so the holder can create instances for both
         * factory methods.
         */
        private val viewModelClassHolder =
            ViewModelClassHolder<MyAdvertViewModel, MyAdvertViewState>(
                MyAdvertViewModel::class.java
            )

        override fun create(
            viewModelContext: ViewModelContext,
            state: MyAdvertViewState
        ): MyAdvertViewModel {
            return viewModelClassHolder.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): MyAdvertViewState? {
            return viewModelClassHolder.initialState(viewModelContext)
        }
    }

    /**
     * Shows the user's adverts: the list of all of them, as at the start and after a blank search
     * (the search field's "back to the list" state).
     */
    fun setLoading() = fetchAdverts()

    /**
     * Writes currentUser; a null from unwrap throws inside the flow through the !! operator.
     */
    fun fetchCurrentUser() {
        val firebaseUser = Firebase.auth.currentUser
        firebaseUser?.uid?.let { uid ->
            val query = getUserUseCase(uid).map { rest -> rest.unwrap()!! }
            query.execute { copy(currentUser = it) }
        }
    }

    /**
     * Each emission of the owner's adverts replaces the adverts field.
     */
    fun fetchAdverts() = viewModelScope.launch {
        val firebaseUser = Firebase.auth.currentUser
        firebaseUser?.uid?.let { uid ->
            val query = findAdvertByUidOwnerUseCase(uid).map { rest -> rest.unwrap()!! }
            query.execute { copy(adverts = it ) }
        }
    }

    /**
     * The keyword filter runs on every list the owner query emits, so later updates are filtered
     * with the same keyword.
     */
    fun fetchAdvertsByKeyword(keyword: String) = viewModelScope.launch {
        val firebaseUser = Firebase.auth.currentUser
        firebaseUser?.uid?.let { uid ->
            val query =
                findAdvertByUidOwnerUseCase(uid).map { rest -> rest.unwrap()!!.filterByKeyword(
                    keyword
                ) }
            query.execute { copy(adverts = it ) }
        }
    }


    /**
     * The suspend block runs once; deletion holds the in-progress state first and then the
     * unwrapped result or the thrown error.
     */
    fun delete(advert: Advert) = viewModelScope.launch {
        suspend {
            val query = removeAdvertUseCase(advert)
            query.unwrap()!!
        }.execute {
            copy(deletion = it)
        }
    }
}
