/*
 * Narrows the view model's common events to those matching the keyword and publishes them as the
 * state's events.
 */
package com.ralsafen.android.ui.event

import kotlinx.coroutines.flow.map
import com.ralsafen.android.util.filterByKeyword

internal class FetchEventByKeywordAction(
    private val viewModel: EventViewModel,
    private val keyword: String
) {

    operator fun invoke() {
        val maybeEvents = viewModel.fetchCommonEvents().map { events ->
            events.filterByKeyword(keyword)
        }
        // execute is used with the view model as receiver.
        with(viewModel) {
            maybeEvents.execute { copy(events = it) }
        }
    }
}
