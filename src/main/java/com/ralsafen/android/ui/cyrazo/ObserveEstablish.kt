/*
 * Fills the form from an establishment: requests subcategories for its category plus province and
 * city data, binds it, pre-fills the address fields, then handles its images against current
 * view-model state.
 */
package com.ralsafen.android.ui.cyrazo

import com.ralsafen.android.domain.entity.Establishment
import com.airbnb.mvrx.withState

suspend fun observeEstablish(value: Establishment, fragment : CyraZoFragment ){

    fragment.viewModel.fetchSubCategoryByUidCategory(value.uidCategory)

    fragment.viewModel.fetchProvincesAndCities()

    fragment.binding.setEstablishment(value)
    // Passing false sets the text without filtering, so no suggestion dropdown opens.
    fragment.binding.lytAddress.edCountry.setText(value.country,false)
    fragment.binding.lytAddress.edState.setText(value.state,false)
    fragment.binding.lytAddress.edCity.setText(value.city,false)
    withState(fragment.viewModel, ObserveEstablishImagesHandler(value, fragment))

}
