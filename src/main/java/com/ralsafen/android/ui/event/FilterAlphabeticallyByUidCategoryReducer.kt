/*
 * Replaces prev's events with the given Async list and keeps every other state field unchanged.
 */
package com.ralsafen.android.ui.event

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Event
import ui.event.EventState

internal object FilterAlphabeticallyByUidCategoryReducer {

    operator fun invoke(
        prev: EventState,
        next: Async<List<Event>>
    ): EventState = prev.copy(events = next)
}
