/*
 * Stores an Async<Long> like count into likeCount through a copy, so every other field of the view
 * state is kept.
 */
package com.ralsafen.android.ui.detailadvert

import com.airbnb.mvrx.Async
import app.advert2.DetailAdvertViewState

object FindLikeContentByUidContentReducer : Function2<DetailAdvertViewState, Async<Long>, DetailAdvertViewState> {
  override fun invoke(viewState: DetailAdvertViewState, result: Async<Long>): DetailAdvertViewState {
    return viewState.copy(likeCount = result)
  }
}
