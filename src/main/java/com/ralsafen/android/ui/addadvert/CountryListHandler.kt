/*
 * Fills the country dropdown with names localized by the resource language code and attaches a
 * click listener that gets the names, the country uids and a constant 0.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertItemClickListener
import advertform.getLocalizedName
import android.widget.ArrayAdapter
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Country

internal class CountryListHandler
(private val fragment: AddAdvertFragment) {

	operator fun invoke(countries: List<Country>) {
		// An empty list leaves the previous adapter and listener unchanged.
		if (countries.isNotEmpty()) {
			val languageCode = fragment.resources.getString(R.string.language_code)
			val names = countries.map { it.getLocalizedName(languageCode) }
			// The uids keep the order of the names, so a clicked position picks matching entries
			// from both lists.
			val uidCountries = countries.map { it.uid }
			val adapter =
				ArrayAdapter(fragment.requireContext(), R.layout.item_simple_dropdown, names)
			fragment.binding.countryDropdown.setAdapter(adapter)
			fragment.binding.countryDropdown.setOnItemClickListener(
				AddAdvertItemClickListener(fragment, names, uidCountries, 0)
			)
		}
	}
}
