/*
 * Exposes the repository's update call as a coroutine use case that takes one Establishment, with
 * the dispatcher passed straight to the CoroutineUseCase base.
 */
package com.ralsafen.android.domain.usecase.establishment

import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.EstablishmentRepository

class UpdateEstablishmentUseCase(
    context: CoroutineDispatcher,
    private val repository: EstablishmentRepository
) : CoroutineUseCase<Establishment, Unit>(context) {

    /**
     * The result type is Unit, as the base class's second type argument declares.
     */
    override suspend fun execute(establishment: Establishment) =
        repository.update(establishment)

}
