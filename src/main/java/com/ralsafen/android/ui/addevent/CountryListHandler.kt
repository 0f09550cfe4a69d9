/*
 * Shows loaded countries by localized name in the address country dropdown and hands both the
 * names and their uids to a click listener; an empty list leaves the dropdown untouched.
 */
package com.ralsafen.android.ui.addevent

import android.widget.ArrayAdapter
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Country
import cyrazo.handlers.CountryItemClickListener
import addadvert.getLocalizedName

class CountryListHandler(private val fragment: AddEventFragment) :
    suspend (List<Country>) -> Unit {
    override suspend fun invoke(countries: List<Country>) {
        if (countries.isNotEmpty()) {
            // The language code is read from resources, so names follow the app's resource
            // language.
            val languageCode = fragment.resources.getString(R.string.language_code)
            val names = countries.map { it.getLocalizedName(languageCode) }
            // Mapped from the same list as names, so index i of both lists refers to one country.
            val codes = countries.map { it.uid }
            val adapter = ArrayAdapter(
                fragment.requireContext(),
                R.layout.item_simple_dropdown,
                names
            )

            fragment.binding.addressLayout.country.setAdapter(adapter)

            fragment.binding.addressLayout.country.onItemClickListener =
                CountryItemClickListener(
                    fragment,
                    names,
                    codes
                )
        }
    }

}
