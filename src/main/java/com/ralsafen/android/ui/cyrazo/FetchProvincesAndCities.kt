/*
 * Asks the view model to load provinces for the establishment's uidCountry, then cities for the
 * uidCountry and uidState pair.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState

class FetchProvincesAndCities(
        private val viewModel: CyraZoViewModel
) : (CyraZoViewState) -> Unit {

    override fun invoke(state: CyraZoViewState) {
        // A null establishment or a blank uidCountry fetches nothing, and cities are only
        // requested after provinces.
        state.establishment()?.let {
            val uidCountry = it.uidCountry

            if (!uidCountry.isNullOrBlank()) {
                viewModel.fetchProvinceByUidCountry(uidCountry)

                val uidState = it.uidState

                if (!uidState.isNullOrBlank()) {
                    viewModel.fetchCityByUids(Pair(uidCountry, uidState))
                }
            }
        }
    }
}
