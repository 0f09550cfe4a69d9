/*
 * Stores the loading, success or failure state of the vue-content lookup in the view state's views
 * field.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewState

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.VueContent

object VueContentViewsReducer :
    (VelmeDexViewState, Async<List<VueContent>>) -> VelmeDexViewState {
    override fun invoke(
        state: VelmeDexViewState,
        async: Async<List<VueContent>>
    ) = state.copy(views = async)
}
