/*
 * Loads the signed-in user's promotions, an establishment's promotions, the user's groups and
 * promotion deletions into MyPromoViewState through Mavericks. Each method calls a use case,
 * unwraps the result, optionally filters by keyword, and lets execute write the Async result into
 * one state field. Both owner-promotion fetches share ownerPromotionsJob, so a newer request
 * cancels the older stream. Methods that need the current user return early, with no state change,
 * when no one is signed in.
 */
package com.ralsafen.android.ui.mypromo

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.usecase.promotion.RemovePromotionUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.promo.MyPromoViewState
import app.promotion.usecase.FindPromotionUseCase
import app.promotion.usecase.GetPromotionUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap
import ui.viewmodel.ViewModelClassHolder

class MyPromoViewModel(
    initialState: MyPromoViewState,
    private val removePromotionUseCase: RemovePromotionUseCase,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val findPromotionByUidOwnerUseCase: GetPromotionUseCase,
    private val findPromotionByUidEstablishmentUseCase: FindPromotionUseCase,
) : MavericksViewModel<MyPromoViewState>(initialState) {

    /**
     * Holds the execute job of the latest owner-promotion collection; only the two owner fetches
     * set or cancel it.
     */
    private var ownerPromotionsJob: Job? = null

    fun fetchCurrentUserPromotion() = viewModelScope.launch {
        val uid = Firebase.auth.currentUser?.uid ?: return@launch

        // Cancelling before reassigning stops an earlier flow from overwriting promotions after a
        // newer request, such as a keyword search.
        ownerPromotionsJob?.cancel()
        // If unwrap yields null, the !! throws inside the flow and execute records a failed Async
        // in promotions.
        ownerPromotionsJob = findPromotionByUidOwnerUseCase(uid)
            .map { it.unwrap()!! }
            .execute { copy(promotions = it) }
    }

    /**
     * Takes the establishment uid as a parameter, so it needs no signed-in user.
     */
    fun fetchPromotionByUidEstablishment(uid: String) = viewModelScope.launch {
        findPromotionByUidEstablishmentUseCase(uid)
            .map { it.unwrap()!! }
            .execute { copy(promotions = it) }

    }

    fun fetchCurrentUser() = viewModelScope.launch {
        val uid = Firebase.auth.currentUser?.uid ?: return@launch

        getUserUseCase(uid).map { it.unwrap()!! }
            .execute { copy(currentUser = it) }
    }

    fun fetchCurrentUserPromotionByKeyword(keyword: String) = viewModelScope.launch {
        val uid = Firebase.auth.currentUser?.uid ?: return@launch

        ownerPromotionsJob?.cancel()
        ownerPromotionsJob = findPromotionByUidOwnerUseCase(uid)
            .map { it.unwrap()!! }
            .map { promotions ->
                promotions.filterByKeyword(keyword)
            }
            .execute { copy(promotions = it) }
    }

    fun fetchPromotionByUidEstablishmentAndKeyword(uid: String, keyword: String) = viewModelScope.launch {
        findPromotionByUidEstablishmentUseCase(uid)
            .map { it.unwrap()!! }
            .map {
                it.filterByKeyword(keyword)
            }
            .execute { copy(promotions = it) }

    }

    /**
     * Wrapping the one-shot removal in a suspend lambda lets execute report Loading, then Success
     * or Fail, in deletion.
     */
    fun delete(promotion: Promotion) = viewModelScope.launch {
        suspend {
            removePromotionUseCase(promotion)
                .unwrap()!!
        }.execute { copy(deletion = it) }
    }

    /**
     * Creation is delegated to ViewModelClassHolder, which is given this class.
     */
    companion object : MavericksViewModelFactory<MyPromoViewModel, MyPromoViewState> by ViewModelClassHolder<MyPromoViewModel, MyPromoViewState>(MyPromoViewModel::class.java)
}
