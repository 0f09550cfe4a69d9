/*
 * Stores the liked check's Async<Boolean> into isLiked through a copy, leaving the rest of the
 * state unchanged.
 */
package com.ralsafen.android.ui.detailadvert

import com.airbnb.mvrx.Async
import app.advert2.DetailAdvertViewState

object FindCurrentUserLikeContentReducer : Function2<DetailAdvertViewState, Async<Boolean>, DetailAdvertViewState> {
  override fun invoke(viewState: DetailAdvertViewState, result: Async<Boolean>): DetailAdvertViewState {
    return viewState.copy(isLiked = result)
  }
}
