/*
 * Passes a location from the fragment to the view model's nearest-public-advert filter.
 */
package com.ralsafen.android.ui.fenleza

import android.location.Location

suspend fun FenleZaFragment.filterNearestMyPublicAdvert(myLocation: Location){
    viewModel.filterNearestMyPublicAdvert(myLocation)
}
