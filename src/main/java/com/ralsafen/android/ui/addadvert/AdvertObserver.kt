/*
 * Copies an Advert into the add-advert form: it binds the advert, asks the view model to load
 * provinces and cities and to record the location flag, and fills the dropdowns. It finally hands
 * the advert and the current view-model state to the fragment.
 */
package com.ralsafen.android.ui.addadvert

import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Advert
import util.isLocationEnabled

internal class AdvertObserver
(private val fragment: AddAdvertFragment) {

	operator fun invoke(advert: Advert) {
		val binding = fragment.binding
		val viewModel = fragment.viewModel
		binding.bind(advert)
		viewModel.fetchProvincesAndCities()
		viewModel.updateStateLocationEnabled(advert.isLocationEnabled)
		// Passing false sets the text without filtering the dropdown's suggestions.
		binding.countryDropdown.setText(advert.country, false)
		binding.stateDropdown.setText(advert.state, false)
		binding.cityDropdown.setText(advert.city, false)
		binding.groupDropdown.setText(advert.group, false)
		// Type 0 disables the group dropdown and shows the first type label; any other value shows
		// the second.
		binding.groupDropdown.isEnabled = advert.advertType != 0
		val typeAdvertArray = fragment.resources.getStringArray(R.array.type_adverts)
		val categoryText = if (advert.advertType == 0) typeAdvertArray[0] else typeAdvertArray[1]
		binding.typeDropdown.setText(categoryText, false)

		withState(viewModel) { state -> fragment.bindAdvertState(advert, state) }
	}
}
