/*
 * Exposes the event repository's removeFavorite call as a coroutine use case, handing the
 * dispatcher to the CoroutineUseCase base.
 */
package com.ralsafen.android.domain.usecase.event

import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.EventRepository

class RemoveFavoriteEventUseCase(
    context: CoroutineDispatcher,
    private val repository: EventRepository
) : CoroutineUseCase<Pair<String, Event>, Unit>(context) {
    /**
     * The string and event pair reaches removeFavorite unchanged, with no checks here.
     */
    override suspend fun execute(parameters: Pair<String, Event>) = repository.removeFavorite(parameters)
}
