package com.ralsafen.android.ui.main

import android.location.Location
import app.location.MainViewState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.withState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.ErrorLogger
import ui.viewmodel.ViewModelClassHolder

/**
 * Activity-scoped view model of MainActivity: holds the user's latest position (fed by the
 * activity's location updates) and whether to offer high GPS accuracy. The screens with a
 * "nearest" filter read the position and subscribe to its changes.
 */
class MainViewModel(initialState: MainViewState) : MavericksViewModel<MainViewState>(initialState) {

    /** The subscription of the screen that asked for location changes, null when none. */
    var locationJob: Job? = null

    fun updateLocation(location: Location) = setState(locationUpdate(location))

    fun updateGpsAccuracy(improveAccuracy: Boolean) = setState(gpsAccuracyUpdate(improveAccuracy))

    /** True once a position is known. */
    fun hasLocation(): Boolean = withState(this) { it.myLocation() != null }

    /** True while a screen is subscribed to location changes. */
    fun isRequestingLocationUpdates(): Boolean = locationJob?.isActive == true

    /**
     * Calls [onLocationFound] with the current position, if known, and with every later one; a
     * new request replaces the previous subscription.
     */
    fun requestLocation(onLocationFound: (Location) -> Unit) {
        stopLocationUpdates()
        viewModelScope.launch(block = configureLocationJob({ ErrorLogger.log(it) }, { onLocationFound(it) }))
    }

    /** Ends the current subscription; the position itself is kept. */
    fun stopLocationUpdates() {
        locationJob?.cancel()
        locationJob = null
    }

    companion object : MavericksViewModelFactory<MainViewModel, MainViewState> by ViewModelClassHolder(MainViewModel::class.java)
}
