/*
 * Stores the Async count produced by CountVueFlow in vueCount and copies every other state field
 * unchanged.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewState

import com.airbnb.mvrx.Async

object CountVueContentReducer : (VelmeDexViewState, Async<Long>) -> VelmeDexViewState {
    override fun invoke(state: VelmeDexViewState, result: Async<Long>): VelmeDexViewState {
        return state.copy(
            vueCount = result
        )
    }
}
