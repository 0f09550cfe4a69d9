/*
 * Passes a location from the fragment to the view model's nearest-private-advert filter.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location

suspend fun FenleZaFragment.filterNearestMyPrivateAdvert(myLocation: Location){
    viewModel.filterNearestMyPrivateAdvert(myLocation)
}
