/*
 * Stores the keyword search result in myPublicAdverts, whether it is loading, a success or a
 * failure, and leaves every other field of the state unchanged.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert
import app.fenleza.FenleZaViewState

object PublicAdvertKeywordReducer : (
    FenleZaViewState,
    Async<List<Advert>>
) -> FenleZaViewState {

    override fun invoke(
        state: FenleZaViewState,
        async: Async<List<Advert>>
    ): FenleZaViewState {
        return state.copy(
            myPublicAdverts = async
        )
    }
}
