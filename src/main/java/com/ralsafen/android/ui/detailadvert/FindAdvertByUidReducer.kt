/*
 * Writes the advert load state into the view state by copying it, so only the advert field
 * changes; Loading, Success and Fail all land in that same field.
 */
package com.ralsafen.android.ui.detailadvert

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Advert
import app.advert2.DetailAdvertViewState

object FindAdvertByUidReducer : Function2<DetailAdvertViewState, Async<Advert>, DetailAdvertViewState> {

  override fun invoke(viewState: DetailAdvertViewState, result: Async<Advert>): DetailAdvertViewState {
    return viewState.copy(advert = result)
  }
}
