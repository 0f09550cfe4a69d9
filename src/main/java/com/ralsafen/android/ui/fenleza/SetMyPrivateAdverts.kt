/*
 * FindPrivateAdvertByKeywordAction passes this reducer to execute; it copies the view state with
 * myPrivateAdverts set to the given Async value.
 */
package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState
import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert

object SetMyPrivateAdverts : ((FenleZaViewState, Async<List<Advert>>) -> FenleZaViewState) {

    override fun invoke(
        state: FenleZaViewState,
        async: Async<List<Advert>>
    ): FenleZaViewState {
        return state.copy(myPrivateAdverts = async)
    }
}
