/*
 * Reducer that copies the view state with only likeCount replaced by the given Async count,
 * keeping all other fields.
 */
package com.ralsafen.android.ui.detailetablissement

import com.airbnb.mvrx.Async
import ui.detailestablishment.DetailEstablishmentViewState

object LikeCountReducer : (DetailEstablishmentViewState, Async<Long>) -> DetailEstablishmentViewState {
    override fun invoke(state: DetailEstablishmentViewState, result: Async<Long>) = state.copy(
        likeCount = result
    )
}
