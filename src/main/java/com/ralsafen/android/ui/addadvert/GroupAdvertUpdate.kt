/*
 * Reducer that sets only the group field, leaving uidGroup to UidGroupAdvertUpdate, and returns
 * the advert wrapped in Success.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.entity.Advert

class GroupAdvertUpdate(
    private val group: String
) : Function1<AddAdvertViewState, AddAdvertViewState> {

    override operator fun invoke(viewState: AddAdvertViewState): AddAdvertViewState {
        val advert: Advert = viewState.advert() ?: Advert()
        advert.group = group
        return viewState.copy(advert = Success(advert))
    }
}
