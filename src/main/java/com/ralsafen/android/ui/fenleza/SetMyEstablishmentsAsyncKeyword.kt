/*
 * Acts as a state reducer that takes the current FenleZaViewState and an Async result and returns
 * a copy holding that result.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Establishment
import app.fenleza.FenleZaViewState

object SetMyEstablishmentsAsyncKeyword :
    Function2<FenleZaViewState, Async<List<Establishment>>, FenleZaViewState> {
    override fun invoke(
        state: FenleZaViewState,
        async: Async<List<Establishment>>,
    ): FenleZaViewState {
        // Only myEstablishments changes; every other field keeps its value.
        return state.copy(myEstablishments = async)
    }
}
