/*
 * Sorts the establishments from fetchMyEstablishmentCommon by like count, highest first, into
 * myEstablishments.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.flow.map

suspend fun FenleZaViewModel.filterMostLikedMyEstablishment() {
    fetchMyEstablishmentCommon().map { list -> list.sortedByDescending { it.likeCount } }.execute { copy(myEstablishments = it) }
}
