/*
 * Coroutine entry point that reads the current view state and runs UpdatePromotionBlock with it
 * for the given promotion.
 */
package com.ralsafen.android.ui.addpromo

import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.CoroutineScope

class UpdatePromotionLaunch(private val model: AddPromoViewModel, private val promotion: Promotion) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.withState(UpdatePromotionBlock(model, promotion))
    }
}
