/*
 * Reducer that copies the view state and replaces only establishments with the given Async, so the
 * other loaded fields keep their values.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.ui.event2.AddEventViewState

object EstablishmentReducer :
    (AddEventViewState, Async<List<Establishment>>) -> AddEventViewState {

    override fun invoke(old: AddEventViewState, new: Async<List<Establishment>>) = old.copy(
        establishments = new
    )
}
