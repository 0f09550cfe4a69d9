/*
 * Receives each upstream result, unwraps its advert list and emits downstream whether any advert's
 * uid equals uidAdvert.
 */
package com.ralsafen.android.ui.detailadvert

import com.ralsafen.android.domain.entity.Advert
import extensions.unwrap as dataOrNull
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.Result2

class FavoriteAdvertFlowCollector(
    private val downstream: FlowCollector<Boolean>,
    private val uidAdvert: String,
) : FlowCollector<Result2<List<Advert>>> {

    /**
     * Each result must unwrap to a non-null list, or the !! throws a NullPointerException; for
     * example, uids [a, b] with uidAdvert b emit true, and an empty list emits false.
     */
    override suspend fun emit(value: Result2<List<Advert>>) {
        // True when the user's favourite adverts contain this advert
        val isFavorite = value
            .dataOrNull<List<Advert>>()!!
            .filter { it.uid == uidAdvert }
            .isNotEmpty()
        downstream.emit(isFavorite)
    }

}
