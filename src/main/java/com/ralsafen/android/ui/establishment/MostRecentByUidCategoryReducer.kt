package com.ralsafen.android.ui.establishment

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.establishment.EstablishmentState

/**
 * Stores the category list in received order; Loading or Fail results replace any list already in
 * state.
 */
object MostRecentByUidCategoryReducer : (EstablishmentState, Async<List<Establishment>>) -> EstablishmentState {


    /**
     * Copies the current state with the establishments of a particular
     * uid_category
     *
     * @param state of UI
     * @param result   async result of collecting the establishments
     *
     * @return new state for the UI
     */
    override fun invoke(
            state: EstablishmentState,
            result: Async<List<Establishment>>
    ): EstablishmentState = state.copy(establishments = result)
}
