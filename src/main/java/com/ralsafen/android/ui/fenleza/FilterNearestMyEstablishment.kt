/*
 * Passes a location from the fragment to the view model's nearest-establishment filter.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location

suspend fun FenleZaFragment.filterNearestMyEstablishment(myLocation: Location){
    viewModel.filterNearestMyEstablishment(myLocation)
}
