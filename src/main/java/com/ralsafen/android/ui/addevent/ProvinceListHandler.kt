/*
 * Shows loaded provinces by localized name in the address state dropdown and passes the names,
 * their uids and the owning country's uid to a select listener; an empty list leaves the dropdown
 * untouched.
 */
package com.ralsafen.android.ui.addevent

import android.widget.ArrayAdapter
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Province
import addadvert.ProvinceSelectListener
import addadvert.getLocalizedName

class ProvinceListHandler(private val fragment: AddEventFragment) : suspend (List<Province>) -> Unit {
  override suspend fun invoke(provinces: List<Province>) {
    // This check also ensures element 0 exists before the country uid is read from it.
    if (provinces.isNotEmpty()) {
      val languageCode = fragment.resources.getString(R.string.language_code)
      val names = provinces.map { it.getLocalizedName(languageCode) }
      // Mapped from the same list as names, so index i of both lists refers to one province.
      val codes = provinces.map { it.uid }
      // all provinces in the list belong to the same country
      val countryCode = provinces.get(0).uidCountry
      val adapter = ArrayAdapter(fragment.requireContext(), R.layout.item_simple_dropdown, names)

      fragment.binding.addressLayout.state.setAdapter(adapter)

      fragment.binding.addressLayout.state.onItemClickListener = ProvinceSelectListener(fragment, names, codes, countryCode)
    }
  }

}
