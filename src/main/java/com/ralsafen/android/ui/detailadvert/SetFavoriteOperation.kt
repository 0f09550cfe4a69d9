/*
 * Reducer that copies the view state with isFavorite replaced by the latest Async, whatever its
 * stage, and keeps the other fields.
 */
package com.ralsafen.android.ui.detailadvert

import com.airbnb.mvrx.Async
import app.advert2.DetailAdvertViewState

object SetFavoriteOperation : (DetailAdvertViewState, Async<Boolean>) -> DetailAdvertViewState {

    override fun invoke(state: DetailAdvertViewState, async: Async<Boolean>)
    : DetailAdvertViewState = state.copy(isFavorite = async)

}
