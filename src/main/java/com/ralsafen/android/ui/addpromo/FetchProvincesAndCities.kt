/*
 * Given a view state, asks the view model for the provinces of the promotion's country, then for
 * cities matching its country and state pair.
 */
package com.ralsafen.android.ui.addpromo

import app.ui.addpromo.AddPromoViewState

internal class FetchProvincesAndCities(private val viewModel: AddPromoViewModel) : (AddPromoViewState) -> Unit {
    override fun invoke(state: AddPromoViewState) {
        val promotion = state.promotion()
        // A missing or blank country skips both fetches, and a blank state skips only the cities
        // fetch.
        if (promotion?.uidCountry?.isNotBlank() == true) {
            val uidCountry = promotion.uidCountry!!
            viewModel.fetchProvinceByUidCountry(uidCountry)
            if (promotion.uidState?.isNotBlank() == true)
                viewModel.fetchCityByUids(uidCountry to promotion.uidState!!)
        }
    }
}
