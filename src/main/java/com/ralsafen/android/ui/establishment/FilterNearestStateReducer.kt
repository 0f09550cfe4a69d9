package com.ralsafen.android.ui.establishment

import app.establishment.EstablishmentState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment

/**
 * A plain function type, so it can be passed wherever a (state, result) -> state reducer is
 * expected.
 */
class FilterNearestStateReducer
    :
        (EstablishmentState, Async<List<Establishment>>) -> EstablishmentState
{

    override fun invoke(state: EstablishmentState, result: Async<List<Establishment>>): EstablishmentState
    {
        // The result replaces the state's first field; the other fields keep their values.
        return state.copy(
                result
        )
    }

    companion object
    {
        // Holds no state, so one shared instance serves every caller.
        val instance = FilterNearestStateReducer()
    }

}
