/*
 * Loads promotions together with the signed-in user's profile and puts them into PromotionsState
 * through Mavericks. Each public method builds a flow from the shared promotion-plus-user source,
 * may filter or sort it, and hands it to execute, which writes Loading, Success or Fail into
 * state. The promotion methods share one job slot, so any call cancels the previous subscription
 * and only the latest choice keeps updating promotions.
 */
package com.ralsafen.android.ui.promotions

import app.group.usecase.GetUserGroupsFlowUseCase
import app.promotion.usecase.GetPromotionsUseCase
import app.promotions.PromotionsState
import app.util.combineWithUser
import com.ralsafen.android.util.filterByKeyword
import extensions.unwrap
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Promotion
import ui.viewmodel.ViewModelClassHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PromotionsViewModel(
    initialState: PromotionsState,
    val getUserUseCase: GetUserGroupsFlowUseCase,
    val findAllPromotionUseCase: GetPromotionsUseCase
) : MavericksViewModel<PromotionsState>(initialState) {

    /**
     * All four promotion methods use this slot and cancel it before reassigning, so two flows
     * never race to write promotions.
     */
    private var promotionsJob: Job? = null
    /**
     * Kept apart from promotionsJob, so refreshing the user never stops the promotion stream.
     */
    private var userJob: Job? = null

    // Without a signed-in user the flow emits nothing.
    private fun PromotionsViewModel.fetchCommonPromotions(): Flow<List<Promotion>> {
        // combine waits until both use cases have emitted once, then emits again whenever either
        // one does; a null unwrap result throws inside the flow.
        return Firebase.auth.currentUser?.uid?.let { userId ->
            combine(
                findAllPromotionUseCase(Unit),
                getUserUseCase(userId)
            ) { result, profileResult ->
                result.unwrap()!!.combineWithUser(profileResult.unwrap()!!)
            }
        } ?: emptyFlow()
    }

    fun filterMostRecent() = viewModelScope.launch {
        promotionsJob?.cancel()
        // Passes the combined list through unchanged, in the order combineWithUser gives it.
        promotionsJob = fetchCommonPromotions().execute { copy(promotions = it) }
    }

    fun fetchAllPromotionsByKeyword(query: String) = viewModelScope.launch {
        fetchCommonPromotions().map {
            it.filterByKeyword(query)
        }.let { t ->
            promotionsJob?.cancel()
            promotionsJob = t.execute { copy(promotions = it) }
        }
    }

    fun fetchCurrentUser() = viewModelScope.launch {
        Firebase.auth.currentUser?.uid?.let { userId ->
            getUserUseCase(userId)
                .map {
                    it.unwrap()!!
                }.let { t ->
                    userJob?.cancel()
                    userJob = t.execute { copy(currentUser = it) }
                }
        }
    }

    fun filterAlphabetically() = viewModelScope.launch {
        fetchCommonPromotions().map { result ->
            result.sortedBy { it.title }
        }.let { t ->
            promotionsJob?.cancel()
            promotionsJob = t.execute { copy(promotions = it) }
        }
    }

    fun filterMostLiked() = viewModelScope.launch {
        // Highest likeCount comes first; sortedByDescending is stable, so tied promotions keep
        // their incoming order.
        fetchCommonPromotions().map { list ->
            list.sortedByDescending { it.likeCount }
        }.let { t ->
            promotionsJob?.cancel()
            promotionsJob = t.execute { copy(promotions = it) }
        }
    }

    companion object Factory :
        MavericksViewModelFactory<PromotionsViewModel, PromotionsState> by ViewModelClassHolder(
            PromotionsViewModel::class.java
        )
}
