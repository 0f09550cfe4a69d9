/*
 * Runs removeEstablishmentUseCase for one establishment and throws when the unwrapped result is
 * null, which lets the surrounding execute report the removal as failed.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Establishment
import extensions.unwrap

class RemoveEstablishmentStep(
    private val viewModel: FenleZaViewModel,
    private val establishment: Establishment
) {

    suspend operator fun invoke() {
        val result = viewModel.removeEstablishmentUseCase.invoke(establishment)
        result.unwrap()!!
    }
}
