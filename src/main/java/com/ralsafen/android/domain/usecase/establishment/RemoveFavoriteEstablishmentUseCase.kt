/*
 * Exposes the repository's removeFavorite call as a coroutine use case, and the dispatcher is only
 * passed on to the CoroutineUseCase base.
 */
package com.ralsafen.android.domain.usecase.establishment

import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.EstablishmentRepository

class RemoveFavoriteEstablishmentUseCase(
    context: CoroutineDispatcher,
    private val repository: EstablishmentRepository
) : CoroutineUseCase<Pair<String, Establishment>, Unit>(context) {

    /**
     * The string and establishment pair reaches removeFavorite unchanged, with no checks here.
     */
    override suspend fun execute(parameters: Pair<String, Establishment>) =
        repository.removeFavorite(parameters)

}
