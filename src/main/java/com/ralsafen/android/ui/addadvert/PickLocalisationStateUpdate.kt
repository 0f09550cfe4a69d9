package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import com.draveren.leku.LocationPickerActivity

class PickLocalisationStateUpdate(private val builder: LocationPickerActivity.Builder) :
    Function1<AddAdvertViewState, Unit> {
    override fun invoke(state: AddAdvertViewState) {
        // With no advert the builder is left unchanged; coordinates of exactly 0,0 count as no
        // position.
        state.advert()?.let { ad ->
            // Start the picker at the advert's position unless it has none yet
            if (ad.longitude != 0.0 || ad.latitude != 0.0) builder.withLocation(ad.latitude, ad.longitude)
        }
    }
}
