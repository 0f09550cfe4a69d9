/*
 * Passes the shared promotion flow to the view model's execute unchanged, so each result lands in
 * myPromotions in source order.
 */
package com.ralsafen.android.ui.fenleza

import kotlinx.coroutines.CoroutineScope

class FilterMostRecentMyPromotion(
    private val viewModel: FenleZaViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val source = viewModel.fetchMyPromotionCommon()
        with(viewModel) { source.execute(reducer = { copy(myPromotions = it) }) }
    }
}
