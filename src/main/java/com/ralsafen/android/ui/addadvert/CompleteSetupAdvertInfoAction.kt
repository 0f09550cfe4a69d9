/*
 * Runs on a state snapshot once coordinates are known. It stamps latitude and longitude onto the
 * loaded advert, then either hands it to ShowFollowerList for an advertType of 2 or saves it with
 * the picked images.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import com.airbnb.mvrx.withState

class CompleteSetupAdvertInfoAction(private val latitude: Double, private val longitude: Double,
                                    private val fragment: AddAdvertFragment) : (AddAdvertViewState) -> Unit {
    override fun invoke(state: AddAdvertViewState) {
        // Nothing happens without a loaded advert.
        val advert = state.advert.invoke() ?: return

        val images = state.imagesUri.invoke() ?: emptyList()

        advert.latitude = latitude
        advert.longitude = longitude

        if (advert.advertType == 2) {
            withState(fragment.viewModel, ShowFollowerList(advert, fragment))
            return
        }

        // A new advert has no creation date yet; an existing one gets updated
        fragment.viewModel.apply {
            if (advert.createdAt == null) {
                add(advert, images)
            } else {
                update(advert, images)
            }
        }
    }
}
