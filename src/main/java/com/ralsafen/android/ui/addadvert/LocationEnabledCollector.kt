/*
 * Pushes each received location-enabled flag into the screen's binding.
 */
package com.ralsafen.android.ui.addadvert

class LocationEnabledCollector(private val fragment: AddAdvertFragment) {

    suspend operator fun invoke(isEnabled: Boolean) {
        fragment.binding.setLocationEnabled(isEnabled)
    }
}
