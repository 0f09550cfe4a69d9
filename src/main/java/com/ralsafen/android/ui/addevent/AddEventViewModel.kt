/*
 * Load the data needed to add an event into the view model's state. Five loaders each run a use
 * case, map every emitted result to its value, and store it in state through execute and copy.
 * fetchProvincesAndCities reads the current event from state and starts the province and city
 * loads from its country and state uids.
 */
package com.ralsafen.android.ui.addevent

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import result.dataOrNull

fun AddEventViewModel.fetchEventCreditCost() {
    viewModelScope.launch {
        getCreditCostUseCase("EVENT")
            // Unwrap each emitted result into its non-null value
            .map { it.dataOrNull()!! }
            .execute { copy(creditCost = it) }
    }
}

fun AddEventViewModel.fetchProvincesAndCities() {
    withState { state ->
        val event = state.event()
        val uidCountry = event?.uidCountry
        val uidProvince = event?.uidState
        // Without a country uid nothing is loaded. For example, a null event gives a null
        // uidCountry, so the function returns early.
        if (uidCountry.isNullOrBlank()) return@withState
        fetchProvinceByUidCountry(uidCountry)
        // Provinces need only the country, but cities also need a province uid, so a blank
        // uidState stops after the province request.
        if (uidProvince.isNullOrBlank()) return@withState
        // The pair is ordered country uid first, then province uid.
        fetchCityByUids(uidCountry to uidProvince)
    }
}

fun AddEventViewModel.fetchProvinceByUidCountry(uidCountry: String) {
    viewModelScope.launch {
        fetchProvinceByUidCountryUseCase(uidCountry)
            .map { it.dataOrNull()!! }
            .execute { copy(provinces = it) }
    }
}

fun AddEventViewModel.fetchCityByUids(uids: Pair<String, String>) {
    fetchCityByUidsUseCase(uids)
        .map { it.dataOrNull()!! }
        .execute { copy(provinces = it) }
}

fun AddEventViewModel.findAllCountry() {
    viewModelScope.launch {
        findAllCountryUseCase.invoke(Unit)
            .map { it.dataOrNull()!! }
            .execute { copy(countries = it) }
    }
}

fun AddEventViewModel.findEventByUid() {
    viewModelScope.launch {
        findEventByUidUseCase.invoke()
            .map { it.dataOrNull()!! }
            .execute { copy(event = it) }
    }
}
