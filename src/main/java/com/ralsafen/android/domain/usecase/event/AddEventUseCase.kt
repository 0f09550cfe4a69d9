/*
 * Exposes the event repository's add call as a coroutine use case, handing the dispatcher to the
 * CoroutineUseCase base.
 */
package com.ralsafen.android.domain.usecase.event

import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.EventRepository

class AddEventUseCase(
    context: CoroutineDispatcher,
    private val repository: EventRepository
) : CoroutineUseCase<Event, Unit>(context) {

    /**
     * The event is forwarded as given, with no checks here.
     */
    override suspend fun execute(event: Event) = repository.add(event)

}
