/*
 * Takes the shared public-advert flow, re-sorts each emitted list by like count, and hands the
 * sorted flow to the view model's execute, which stores the result in myPublicAdverts.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterMostLikedMyPublicAdvert(
    private val viewModel: FenleZaViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val source = viewModel.fetchMyPublicAdvertCommon()
        val flow = object: Flow<List<Advert>> {
            override suspend fun collect(collector: FlowCollector<List<Advert>>) {
                source.collect(object: FlowCollector<List<Advert>> {
                    // Swapping b and a in compareValues gives descending order, and sortedWith is
                    // stable, so like counts 3, 7, 7 come out as 7, 7, 3 with the two 7s kept in
                    // source order.
                    override suspend fun emit(value: List<Advert>) {
                        // Most liked first
                        val data = value.sortedWith { a, b -> compareValues(b.likeCount, a.likeCount) }
                        collector.emit(data)
                    }
                })
            }
        }
        // The reducer replaces only myPublicAdverts.
        with(viewModel) { flow.execute(reducer = { copy(myPublicAdverts = it) }) }
    }
}
