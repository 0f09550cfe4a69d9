/*
 * Passes a location from the fragment to the view model's nearest-event filter.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location

suspend fun FenleZaFragment.filterNearestMyEvent(myLocation: Location){
    viewModel.filterNearestMyEvent(myLocation)
}
