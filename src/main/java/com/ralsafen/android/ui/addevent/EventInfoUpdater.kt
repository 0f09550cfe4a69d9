/*
 * Makes a view-state handler that checks pictures and credit before opening the location picker.
 * With no images it shows a toast. When credit is short it shows a snackbar. Otherwise it builds a
 * picker intent and launches it through the fragment's launcher.
 */
package com.ralsafen.android.ui.addevent

import com.google.android.material.snackbar.Snackbar
import com.ralsafen.android.R
import com.draveren.leku.LocationPickerActivity
import app.ui.event2.AddEventClickListener
import app.ui.event2.AddEventViewState
import extensions.showToastRes
import viewmodel.withState

private fun eventInfoUpdater(
    fragment: AddEventFragment
): (AddEventViewState) -> Unit {
    return {
        val imagesUri = it.imagesUri()
        val images = it.event()?.images
        // Newly picked URIs and images already stored on the event both count; either being
        // non-empty passes this check.
        if (imagesUri.isNullOrEmpty() && images.isNullOrEmpty()) {
            fragment.showToastRes(R.string.txt_select_at_least_one_picture)
        } else if (it.user() != null && it.creditCost() != null) {
            val credit = it.user()!!.credit
            val creditCost = it.creditCost()!!.credit

            // For example, credit 3 against cost 5 shows the snackbar, while equal values go on to
            // the picker.
            if (credit < creditCost) {
                Snackbar.make(
                    fragment.requireView(),
                    R.string.insufficient_credit,
                    Snackbar.LENGTH_LONG
                ).apply {
                    setAction(R.string.txt_add, AddEventClickListener(
                        fragment,
                        5
                    ))
                }.show()
            } else {

                val intentBuilder = LocationPickerActivity.Builder()
                    .withDefaultLocaleSearchZone()
                    .withLegacyLayout()
                    .withGoogleTimeZoneEnabled()
                    .withUnnamedRoadHidden()
                fragment.viewModel.withState { state ->
                    state.event()
                        ?.let {
                            // The stored coordinates preset the picker unless both are exactly
                            // zero.
                            if(!(it.latitude == 0.0 && it.longitude == 0.0)) {
                                intentBuilder.withLocation(it.latitude, it.longitude)
                            }
                        }

                }
                val intent =
                    intentBuilder.build(fragment.requireContext().applicationContext)

                fragment.locationPickerLauncher.launch(intent, null)
            }
        }
    }
}
