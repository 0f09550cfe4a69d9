/*
 * Launches a coroutine that unwraps each result emitted by the country use case and copies it into
 * the state.
 */
package com.ralsafen.android.ui.cyrazo

import extensions.unwrap
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun CyraZoViewModel.findAllCountry() {
    viewModelScope.launch {
        val countries = findAllCountryUseCase.invoke(Unit).map { unwrap(it)!! }
        countries.executeWith {
            copy(countries = it)
        }
    }
}
