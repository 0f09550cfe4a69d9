/*
 * Builds the city dropdown from cities, showing names localized by the resource language code; an
 * empty list changes nothing.
 */
package com.ralsafen.android.ui.cyrazo

import android.widget.ArrayAdapter
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.City
import addadvert.getLocalizedName
import cyrazo.handlers.SelectionItemClickListener

suspend fun observeEstablishCity(value: List<City>, fragment : CyraZoFragment ){
    if(value.isNotEmpty()){
        val languageCode = fragment.resources.getString(R.string.language_code)
        val names = value.map { it.getLocalizedName(languageCode)  }
        val adapter =
            ArrayAdapter(fragment.requireContext(), R.layout.item_simple_dropdown, names)

        fragment.binding.lytAddress.edCity.setAdapter(adapter)
        // The listener receives the same list the adapter shows, so clicked positions line up with
        // names.
        fragment.binding.lytAddress.edCity.setOnItemClickListener(SelectionItemClickListener(fragment, names))

    }

}
