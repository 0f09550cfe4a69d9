/*
 * Reducer that stores whether location is enabled as Success in the view state, leaving the advert
 * untouched.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import com.airbnb.mvrx.Success

class LocationEnabledUpdate(
    private val locationEnabled: Boolean
) : Function1<AddAdvertViewState, AddAdvertViewState> {

    override operator fun invoke(viewState: AddAdvertViewState): AddAdvertViewState {
        return viewState.copy(isLocationEnabled = Success(locationEnabled))
    }
}
