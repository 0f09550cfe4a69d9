/*
 * Builds the country dropdown from a country list, showing localized names and handing the
 * matching uids to the click listener.
 */
package com.ralsafen.android.ui.cyrazo

import android.widget.ArrayAdapter
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Country
import addadvert.getLocalizedName
import cyrazo.handlers.CountryItemClickListener

suspend fun observeEstablishCountry(value: List<Country>, fragment : CyraZoFragment ){
    // An empty list leaves any existing adapter and listener in place.
    if(value.isNotEmpty()){

        val languageCode = fragment.resources.getString(R.string.language_code)
        val names = value.map {  it.getLocalizedName(languageCode)  }
        // Built in the same order as names, so index i in both lists is the same country.
        val codes = value.map { it.uid }
        val adapter =
            ArrayAdapter(fragment.requireContext(), R.layout.item_simple_dropdown, names)
        fragment.binding.lytAddress.edCountry.setAdapter(adapter)
        fragment.binding.lytAddress.edCountry.setOnItemClickListener(
            CountryItemClickListener(fragment, names, codes)
        )
    }

}
