package com.ralsafen.android.ui.detailetablissement

import com.airbnb.mvrx.MavericksViewModel
import com.ralsafen.android.domain.entity.Establishment
import extensions.unwrap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import likes.hasLikedBy
import result.Result
import state.DetailEstablishmentState

class DetailEstablishmentViewModel(
    initialState: DetailEstablishmentState,
) : MavericksViewModel<DetailEstablishmentState>(initialState) {

    private fun dislikeContent(establishment: Establishment) {
        viewModelScope.launch {
            // Execute stores Loading first, then Success or Fail of the request, in likeOperation.
            suspend { dislikeContentRequest(establishment) }
                .execute { copy(likeOperation = it) }
        }
    }

    /**
     * Execute a request to fetch establishment info.
     */
    private fun fetchEstablishmentInfo(establishmentId: String) {
        viewModelScope.launch {
            // Every emission of the use case flow replaces the stored establishment.
            val establishment = findOneEstablishmentUseCase(establishmentId)
                .map { it.unwrap()!! }
            establishment.execute { copy(establishment = it) }
        }
    }

    /**
     * Execute a request to fetch user info.
     */
    private fun fetchOwnerEstablishment(ownerId: String) {
        viewModelScope.launch {
            val user = getUserUseCase(ownerId).map { it.unwrap()!! }
            user.execute { copy(user = it) }
        }
    }

    /**
     * Observes whether the user likes the content and stores the answer in the state.
     */
    private fun findCurrentUserLikeContent(
        likes: Flow<Result<List<String>>>,
        contentUid: String,
        userUid: String,
    ) {
        viewModelScope.launch {
            LikeContentFlow(likes, contentUid, userUid)
                .execute { copy(isLikedByCurrentUser = it) }
        }
    }

    /**
     * Custom flow used to observe person like content or not.
     */
    private class LikeContentFlow(
        private val source: Flow<Result<List<String>>>,
        private val contentUid: String,
        private val userUid: String,
    ) : Flow<Boolean> {
        /**
         * Nothing is observed until collection starts, and each collect subscribes to the source
         * again.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            this.source.collect(LikeCollector(collector, contentUid, userUid))
        }
    }

    /**
     * Collector used by [LikeContentFlow]
     */
    private class LikeCollector(
        private val collector: FlowCollector<Boolean>,
        private val contentUid: String,
        private val userUid: String,
    ) : FlowCollector<Result<List<String>>> {
        /**
         * Each result from the source becomes exactly one Boolean, in the same order. A null
         * unwrapped list throws here instead of emitting false.
         */
        override suspend fun emit(value: Result<List<String>>) {
            val likes = value.unwrap()!!
            // The lookup key joins content and user ids with "~", so content "c1" liked by user
            // "u9" is looked up as "c1~u9".
            val key = "$contentUid~$userUid"
            val result = likes.hasLikedBy(key)
            this.collector.emit(result)
        }
    }
}
