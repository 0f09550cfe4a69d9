/*
 * Shows loaded cities by localized name in the address city dropdown and gives the click listener
 * that same name list; an empty list leaves the dropdown untouched.
 */
package com.ralsafen.android.ui.addevent

import android.widget.ArrayAdapter
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.City
import app.ui.event2.ItemClickListener
import addadvert.getLocalizedName

class CityListHandler(private val fragment: AddEventFragment) : suspend (List<City>) -> Unit {
  override suspend fun invoke(cities: List<City>) {
    if (cities.isNotEmpty()) {
      // The language code comes from resources, so the chosen names follow the app's resource
      // language.
      val languageCode = fragment.resources.getString(R.string.language_code)
      val names = cities.map { it.getLocalizedName(languageCode) }
      var adapter = ArrayAdapter(fragment.requireContext(), R.layout.item_simple_dropdown, names)

      fragment.binding.addressLayout.city.setAdapter(adapter)

      fragment.binding.addressLayout.city.onItemClickListener = ItemClickListener(fragment, names, 1)
    }
  }

}
