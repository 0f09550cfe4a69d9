/*
 * Starts an establishment removal by executing RemoveEstablishmentStep inside a suspend lambda on
 * the view model. Its Loading, Success or Fail status reaches removingPublication through
 * RemoveEstablishmentReducer.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.CoroutineScope

class RemoveMyEstablishmentAction(
    private val viewModel: FenleZaViewModel,
    private val establishment: Establishment
) {

    suspend operator fun invoke(viewScope: CoroutineScope) {
        with(viewModel) {
            suspend { RemoveEstablishmentStep(viewModel, establishment).invoke() }.execute(
                reducer = RemoveEstablishmentReducer
            )
        }
    }
}
