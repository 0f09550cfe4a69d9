/*
 * Launches the event-removal step on the view model's scope and writes its async progress into
 * removingPublication.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.launch

fun FenleZaViewModel.removeMyEvent(event: Event) {
    viewModelScope.launch {
        suspend { RemoveEventStep(this@removeMyEvent, event)() }.execute { copy(removingPublication = it) }
    }
}
