/*
 * Reducer that copies the view state with creditCost set to the given Async Int and leaves every
 * other field unchanged.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Async
import app.ui.event2.AddEventViewState

object EventCreditCostReducer : (AddEventViewState, Async<Int>) -> AddEventViewState {

    override fun invoke(old: AddEventViewState, new: Async<Int>): AddEventViewState {
        return old.copy(creditCost = new)
    }
}
