/*
 * Builds the state dropdown from a province list, giving the click listener localized names,
 * matching uids and one country uid.
 */
package com.ralsafen.android.ui.cyrazo

import android.widget.ArrayAdapter
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Province
import addadvert.getLocalizedName
import addadvert.ProvinceSelectListener

suspend fun observeEstablishProvince(value: List<Province>, fragment : CyraZoFragment ){
    if(value.isNotEmpty()){
        val languageCode = fragment.resources.getString(R.string.language_code)
        val names = value.map {  it.getLocalizedName(languageCode)  }
        val codes = value.map { it.uid }
        // The country uid is taken from the first province only; the non-empty check above keeps
        // get(0) from throwing.
        val countryCode = value.get(0).uidCountry
        val adapter =
            ArrayAdapter(fragment.requireContext(), R.layout.item_simple_dropdown, names)
        fragment.binding.lytAddress.edState.setAdapter(adapter)
        fragment.binding.lytAddress.edState.setOnItemClickListener(
            ProvinceSelectListener(fragment, names, codes, countryCode)
        )
    }

}
