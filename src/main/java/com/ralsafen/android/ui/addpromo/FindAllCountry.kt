/*
 * Starts loading every country and reduces each result into the state's countries field.
 */
package com.ralsafen.android.ui.addpromo

internal fun AddPromoViewModel.findAllCountry() {
    val flow = findAllCountryUseCase(Unit)
    CountryListFlow(flow).execute(reducer = SetCountriesReducer)
}
