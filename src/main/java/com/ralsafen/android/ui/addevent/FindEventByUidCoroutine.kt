/*
 * Loads an event by its UID and writes it into the add-event state. A null UID returns at once;
 * otherwise each Result2 from the view model's use case is unwrapped and stored as event.
 */
package com.ralsafen.android.ui.addevent

import com.ralsafen.android.domain.entity.Event
import extensions.unwrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.ui.binding.Result2

class FindEventByUidCoroutine(
    private val eventUid: String?,
    private val viewModel: AddEventViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        eventUid ?: return

        val flow: Flow<Result2<Event>> = viewModel.findEventByUidUseCase(eventUid)

        with(viewModel) {
            flow.map { result -> result.unwrap()!! }
                .execute { copy(event = it) }
        }
    }
}
