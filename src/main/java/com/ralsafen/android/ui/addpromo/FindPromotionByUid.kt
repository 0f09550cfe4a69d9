/*
 * Loads a promotion by uid into the view state; a null uid returns without starting any load.
 */
package com.ralsafen.android.ui.addpromo

internal fun AddPromoViewModel.findPromotionByUid(uid: String?) {
    if (uid == null) return
    val flow = findPromotionByUidUseCase(uid)
    PromotionFlow(flow).execute(reducer = SetPromotionReducer)
}
