/*
 * Checks the current add-advert state before the advert's details are completed, stopping at the
 * first failed or missing step. It needs an advert, at least one image, a user and credit costs,
 * enough credit and a location-enabled flag. With location enabled it opens the location picker,
 * seeded from the advert's coordinates through PickLocalisationStateUpdate; otherwise it completes
 * with coordinates 0.0, 0.0 directly. A failed check returns from the let block, doing nothing
 * beyond the toast or snackbar it shows.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertClickListener
import addadvert.AddAdvertViewState
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.ralsafen.android.R
import com.draveren.leku.LocationPickerActivity
import extensions.showToast

class SetupAdvertInfoStateUpdate(private val fragment: AddAdvertFragment) : Function1<AddAdvertViewState, Unit> {

    override fun invoke(state: AddAdvertViewState) {
        state.advert()?.let { advert ->

            val images = state.imagesUri() ?: listOf()
            // Newly picked URIs or images already saved on the advert both satisfy this rule; a
            // null advert image list counts as empty.
            if (images.isEmpty() && advert.images.isNullOrEmpty()) {
                fragment.showToast(R.string.txt_select_at_least_one_picture)
                return@let
            }

            // A null user or null cost list stops the flow silently, with no message shown.
            val user = state.user() ?: return@let
            val costs = state.creditCosts() ?: return@let
            // Advert type 0 uses the first credit cost, any other type the second
            val cost = if (advert.advertType == 0) costs[0] else costs[1]
            // Example: advertType 0, costs[0].credit 5 and user.credit 3 fails here and offers the
            // add action instead; a non-zero type needs the cost list to hold at least two
            // entries.
            if (user.credit < cost.credit) {
                Snackbar.make(
                    fragment.requireView(),
                    R.string.insufficient_credit,
                    Snackbar.LENGTH_LONG
                )
                    .setAction(R.string.txt_add, AddAdvertClickListener(fragment))
                    .show()
                return@let
            }
            // A null flag also stops the flow, so neither the picker nor completion runs until the
            // flag holds a value.
            val isLocationEnabled = state.isLocationEnabled() ?: return@let
            if (isLocationEnabled) {
                val builder = with(LocationPickerActivity.Builder()) {
                    withDefaultLocaleSearchZone()
                    withLegacyLayout()
                    withGoogleTimeZoneEnabled()
                    withUnnamedRoadHidden()
                }
                // withState runs the block against the current state right away, so the advert's
                // coordinates are set on the builder before build creates the intent.
                withState(fragment.viewModel, PickLocalisationStateUpdate(builder))
                val intent = builder.build(fragment.requireContext().applicationContext)
                fragment.locationLauncher.launch(intent)
            } else {
                // Without location access the advert is completed with no coordinates
                withState(fragment.viewModel, CompleteSetupAdvertInfoAction(0.0, 0.0, fragment))
            }

        }
    }

}
