/*
 * Sorts the private adverts from fetchMyPrivateAdvertCommon by like count, highest first, into
 * myPrivateAdverts.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.map

fun FenleZaViewModel.filterMostLikedMyPrivateAdvert() {
    // Ties keep their fetched order, since the sort is stable.
    fetchMyPrivateAdvertCommon().map { list ->
        list.sortedByDescending { it.likeCount }
    }.execute { copy(myPrivateAdverts = it) }
}
