/*
 * Builds the next view state from an Async advert list, copying the old state with only
 * myPublicAdverts replaced, whatever the Async outcome.
 */
package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert

object MostRecentMyPublicAdvertReducer:
        Function2<FenleZaViewState,
                Async<List<Advert>>, FenleZaViewState> {

    override fun invoke(
        oldState: FenleZaViewState,
        data: Async<List<Advert>>
    ): FenleZaViewState = oldState.copy(myPublicAdverts = data)
}
