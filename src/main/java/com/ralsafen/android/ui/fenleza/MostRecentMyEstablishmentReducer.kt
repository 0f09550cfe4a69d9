/*
 * Builds the next view state from an Async establishment list, copying the old state with only
 * myEstablishments replaced, so loading, success and failure all land there.
 */
package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment

object MostRecentMyEstablishmentReducer:
        Function2<FenleZaViewState,
                Async<List<Establishment>>, FenleZaViewState> {

    override fun invoke(
        oldState: FenleZaViewState,
        data: Async<List<Establishment>>
    ): FenleZaViewState = oldState.copy(myEstablishments = data)
}
