/*
 * Fills the city dropdown with names localized by the resource language code and attaches a click
 * listener built from the same name list.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.CityItemClickListener
import advertform.getLocalizedName
import android.widget.ArrayAdapter
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.City

internal class CityListHandler
(private val fragment: AddAdvertFragment) {

	operator fun invoke(cities: List<City>) {
		// An empty list leaves the previous adapter and listener in place.
		if (cities.isNotEmpty()) {
			val languageCode = fragment.resources.getString(R.string.language_code)
			val names = cities.map { it.getLocalizedName(languageCode) }
			val adapter =
				ArrayAdapter(fragment.requireContext(), R.layout.item_simple_dropdown, names)
			fragment.binding.cityDropdown.setAdapter(adapter)
			fragment.binding.cityDropdown.setOnItemClickListener(
				CityItemClickListener(fragment, names)
			)
		}
	}
}
