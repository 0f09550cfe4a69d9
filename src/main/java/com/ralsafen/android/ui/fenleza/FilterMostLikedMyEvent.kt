/*
 * Sorts the events from fetchMyEventCommon by descending like count into myEvents.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.map

fun FenleZaViewModel.filterMostLikedMyEvent() {
    fetchMyEventCommon().map { list ->
        list.sortedByDescending { it.likeCount }
    }.execute { copy(myEvents = it) }
}
