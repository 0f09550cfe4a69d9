package com.ralsafen.android.ui.cyrazo

import com.airbnb.mvrx.MavericksViewModel
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import cyrazo.handlers.CyraZoViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CyraZoViewModel(
    initialState: CyraZoViewState
) :
    MavericksViewModel<CyraZoViewState>(initialState) {

    /**
     * Set by field injection after construction, so calling any fetch method before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getUserUseCase: GetFirebaseCurrentUserUseCase

    @Inject
    lateinit var findOneEstablishmentUseCase: FindOneEstablishmentUseCase

    @Inject
    lateinit var getCreditCostUseCase: GetCreditCostUseCase

    /**
     * Fetch the current logged in user
     */
    fun fetchCurrentUser() {
        viewModelScope.launch {
            // With no signed-in user nothing is launched and user keeps its previous value.
            Firebase.auth.currentUser?.let {
                it.uid?.let { uid ->
                    getUserUseCase.invoke(uid)
                        .map { result -> result.unwrap()!! }
                        .execute {
                            // A null result makes !! throw, and execute records that as a failed
                            // value in user rather than crashing; user moves through loading to
                            // success or failure.
                            copy(user = it)
                        }
                }
            }
        }
    }

    /**
     * Fetch one establishment
     *
     * @param uid of establishment to fetch
     */
    fun fetchEstablishmentByUid(uid: String?) {
        viewModelScope.launch {
            // A null uid does nothing, leaving establishment unchanged.
            if (null != uid) {
                findOneEstablishmentUseCase.invoke(uid)
                    .map { result -> result.unwrap()!! }
                    .execute {
                        copy(establishment = it)
                    }
            }
        }
    }

    /**
     * Fetch credit cost for establishment
     */
    fun fetchEstablishmentCreditCost() {
        viewModelScope.launch {
            getCreditCostUseCase.invoke("ESTABLISHMENT")
                .map { result -> result.unwrap()!! }
                .execute {
                    copy(creditCost = it)
                }
        }
    }

}
