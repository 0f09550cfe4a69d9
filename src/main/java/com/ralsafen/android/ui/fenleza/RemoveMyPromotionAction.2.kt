/*
 * Removes a promotion through the use case on the view model's scope and writes the async progress
 * (loading, success or failure) into removingPublication in the view state.
 */
package com.ralsafen.android.ui.fenleza

import com.airbnb.mvrx.Async
import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.launch
import app.fenleza.FenleZaViewState
import extensions.unwrap

private val removeMyPromotionReducer = { state: FenleZaViewState, async: Async<Unit> ->
    state.copy(removingPublication = async)
}

suspend fun FenleZaViewModel.removeMyPromotionBlock(promotion: Promotion) {
    val resulat = removePromotionUseCase.invoke(promotion)

    // The !! throws when unwrap yields null, and execute records that exception as a Fail.
    unwrap(resulat)!!
}

fun FenleZaViewModel.removeMyPromotion(promotion: Promotion) {
    viewModelScope.launch {
        suspend { removeMyPromotionBlock(promotion = promotion) }.execute(reducer = removeMyPromotionReducer)
    }
}
