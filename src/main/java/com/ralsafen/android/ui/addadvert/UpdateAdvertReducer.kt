/*
 * Reducer that records the state of the advert update request in the adding field.
 */
package com.ralsafen.android.ui.addadvert

import com.airbnb.mvrx.Async
import addadvert.AddAdvertViewState

object UpdateAdvertReducer : (AddAdvertViewState, Async<Unit>) -> AddAdvertViewState {
    override fun invoke(state: AddAdvertViewState, value: Async<Unit>) = state.copy(adding = value)
}
