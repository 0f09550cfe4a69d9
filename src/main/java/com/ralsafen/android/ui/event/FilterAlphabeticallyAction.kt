/*
 * Sorts the view model's common events by name and publishes the sorted list as the state's
 * events.
 */
package com.ralsafen.android.ui.event

import kotlinx.coroutines.flow.map

internal class FilterAlphabeticallyAction(private val viewModel: EventViewModel) {

    operator fun invoke() {
        val maybeEvent = viewModel.fetchCommonEvents().map { list ->
            list.sortedWith { previous, next ->
                compareValues(previous.name, next.name)
            }
        }
        with(viewModel) {
            maybeEvent.execute { copy(events = it) }
        }
    }
}
