/*
 * Reducer that stores the Async list of VueContent in the state's views field via copy, leaving
 * other fields as they were. The list itself is kept, not a count.
 */
package com.ralsafen.android.ui.detailetablissement

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.VueContent
import ui.detailestablishment.DetailEstablishmentViewState

object VueCountReducer : (DetailEstablishmentViewState, Async<List<VueContent>>) -> DetailEstablishmentViewState {
    override fun invoke(state: DetailEstablishmentViewState, result: Async<List<VueContent>>) = state.copy(
        views = result
    )
}
