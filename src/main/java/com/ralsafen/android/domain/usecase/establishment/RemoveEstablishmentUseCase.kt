/*
 * Exposes the repository's remove call as a coroutine use case that takes one Establishment, with
 * the dispatcher passed straight to the CoroutineUseCase base.
 */
package com.ralsafen.android.domain.usecase.establishment

import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.EstablishmentRepository

class RemoveEstablishmentUseCase(
    context: CoroutineDispatcher,
    private val repository: EstablishmentRepository
) : CoroutineUseCase<Establishment, Unit>(context) {

    /**
     * The establishment is forwarded as given, and this method adds no checks of its own.
     */
    override suspend fun execute(establishment: Establishment) =
        repository.remove(establishment)

}
