/*
 * Fills the state dropdown with province names localized by the resource language code and
 * attaches a selection listener that gets the names, the province uids and one country uid.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.ProvinceSelectListener
import advertform.getLocalizedName
import android.widget.ArrayAdapter
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Province

internal class ProvinceListHandler
(private val fragment: AddAdvertFragment) {

	operator fun invoke(provinces: List<Province>) {
		if (provinces.isNotEmpty()) {
			val languageCode = fragment.resources.getString(R.string.language_code)
			val names = provinces.map { it.getLocalizedName(languageCode) }
			// The uids keep the order of the names, so list positions match.
			val uidProvinces = provinces.map { it.uid }
			// first() would throw on an empty list, which the check above excludes.
			val uidCountry = provinces.first().uidCountry
			val adapter =
				ArrayAdapter(fragment.requireContext(), R.layout.item_simple_dropdown, names)
			fragment.binding.stateDropdown.setAdapter(adapter)
			fragment.binding.stateDropdown.setOnItemClickListener(
				ProvinceSelectListener(fragment, names, uidProvinces, uidCountry)
			)
		}
	}
}
