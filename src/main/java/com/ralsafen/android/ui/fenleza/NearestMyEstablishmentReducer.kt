/*
 * Has the same effect as MostRecentMyEstablishmentReducer, copying the state with only
 * myEstablishments replaced, so any nearest-first order must already come from the flow.
 */
package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment

object NearestMyEstablishmentReducer:
        Function2<FenleZaViewState,
                Async<List<Establishment>>, FenleZaViewState> {

    override fun invoke(
        oldState: FenleZaViewState,
        data: Async<List<Establishment>>
    ): FenleZaViewState = oldState.copy(myEstablishments = data)
}
