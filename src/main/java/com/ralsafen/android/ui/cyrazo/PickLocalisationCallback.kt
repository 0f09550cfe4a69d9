package com.ralsafen.android.ui.cyrazo

import com.draveren.leku.LocationPickerActivity
import cyrazo.handlers.CyraZoViewState

/**
 * Opens the location picker at the establishment's saved place; (0.0, 0.0) counts as "no location yet", so the
 * picker keeps its own default.
 */
internal class PickLocalisationCallback(private val builder: LocationPickerActivity.Builder) : (CyraZoViewState) -> Unit {
    override fun invoke(state: CyraZoViewState) {
        val latitude = state.establishment()?.latitude ?: 0.0
        val longitude = state.establishment()?.longitude ?: 0.0
        if (longitude != 0.0 || latitude != 0.0) {
            builder.withLocation(latitude, longitude)
        }
    }
}
