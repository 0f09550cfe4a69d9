/*
 * Reducer that takes the current FenleZaViewState and an Async advert list and returns a copy
 * carrying it.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert
import app.fenleza.FenleZaViewState

object SetMyPublicAdvertsAsync :
    Function2<FenleZaViewState, Async<List<Advert>>, FenleZaViewState> {
    override fun invoke(
        state: FenleZaViewState,
        async: Async<List<Advert>>,
    ): FenleZaViewState {
        // Only myPublicAdverts changes; the incoming state object is left untouched.
        return state.copy(myPublicAdverts = async)
    }
}
