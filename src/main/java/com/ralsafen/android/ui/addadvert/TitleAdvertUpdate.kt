/*
 * Reducer that applies the entered title to the advert and returns it wrapped in Success.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Advert

class TitleAdvertUpdate(
    private val title: String
) : Function1<AddAdvertViewState, AddAdvertViewState> {

    override operator fun invoke(viewState: AddAdvertViewState): AddAdvertViewState {
        val advert: Advert = viewState.advert() ?: Advert()
        advert.title = title
        // The name field always mirrors the title.
        advert.name = title
        return viewState.copy(advert = Success(advert))
    }
}
