/*
 * Wraps removal of one promotion as a no-argument callback on the fragment's view model.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Promotion

class RemoveMyPromotionAction(
    private val fragment: FenleZaFragment,
    private val promotion: Promotion
):() -> Unit {
    override fun invoke() {
        fragment.viewModel.removeMyPromotion(promotion)
    }

}
