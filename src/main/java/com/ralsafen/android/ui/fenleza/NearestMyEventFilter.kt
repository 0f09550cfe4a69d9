/*
 * Handles a MainViewState by passing its location to the view model's nearest-event filter.
 */
package com.ralsafen.android.ui.fenleza

import app.location.MainViewState

class NearestMyEventFilter(private val fragment: FenleZaFragment):(MainViewState) -> Unit {
    override fun invoke(state: MainViewState) {
        // Does nothing while the state holds no location.
        state.myLocation.get()?.let {location ->
            fragment.viewModel.filterNearestMyEvent(location)
        }
    }

}
