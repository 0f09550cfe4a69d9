package com.ralsafen.android.ui.cyrazo

import extensions.unwrapResult
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun CyraZoViewModel.findAllCountry() {
    viewModelScope.launch {
        val countries = findAllCountryUseCase.invoke(Unit).map { unwrapResult(it)!! }
        // execute stores each Async stage, loading and then the result, in countries.
        countries.execute {
            copy(countries = it)
        }
    }
}
