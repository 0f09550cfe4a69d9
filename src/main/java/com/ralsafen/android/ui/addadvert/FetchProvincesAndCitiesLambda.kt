/*
 * Starts the lookups that depend on an advert that is already loaded: provinces for its country,
 * and cities as well when a state is set.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState

class FetchProvincesAndCitiesLambda(private val viewModel: AddAdvertViewModel) : (AddAdvertViewState) -> Unit {
    override fun invoke(state: AddAdvertViewState) {
        state.advert.invoke()?.run {
            if (!uidCountry.isNullOrBlank()) {
                viewModel.fetchProvinceByUidCountry(uidCountry!!)
                // Cities need both the country uid and the state uid, so they are only fetched
                // inside the country check.
                if (!uidState.isNullOrBlank()) {
                    viewModel.fetchCityByUids(Pair(uidCountry!!, uidState!!))
                }
            }
        }
    }
}
