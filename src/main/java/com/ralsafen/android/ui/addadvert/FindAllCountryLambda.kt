/*
 * Loads all countries through the use case, unwraps each emitted result and feeds the lists into
 * the view state through FindAllCountryReducer.
 */
package com.ralsafen.android.ui.addadvert

import extensions.unwrap
import kotlinx.coroutines.flow.map

class FindAllCountryLambda(private val viewModel: AddAdvertViewModel) {
    suspend operator fun invoke() {
        val flow = viewModel.findAllCountryUseCase(Unit).map { it.unwrap()!! }
        viewModel.execute(flow, reducer = FindAllCountryReducer)
    }
}
