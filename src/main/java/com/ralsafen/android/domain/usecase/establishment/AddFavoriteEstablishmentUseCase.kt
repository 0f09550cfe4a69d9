/*
 * Exposes the repository's addFavorite call as a coroutine use case, and the dispatcher is only
 * passed on to the CoroutineUseCase base.
 */
package com.ralsafen.android.domain.usecase.establishment

import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.EstablishmentRepository

class AddFavoriteEstablishmentUseCase(
    context: CoroutineDispatcher,
    private val repository: EstablishmentRepository
) : CoroutineUseCase<Pair<String, Establishment>, Unit>(context) {

    /**
     * The string and establishment pair reaches addFavorite unchanged, with no checks here.
     */
    override suspend fun execute(parameters: Pair<String, Establishment>) =
        repository.addFavorite(parameters)

}
