/*
 * Updates a Promotion by passing it unchanged to the promotion repository's update. The dispatcher
 * is only handed to the base class.
 */
package com.ralsafen.android.domain.usecase.promotion

import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.PromotionRepository

class UpdatePromotionUseCase(
    context: CoroutineDispatcher,
    private val promotionRepository: PromotionRepository
) : CoroutineUseCase<Promotion, Unit>(context) {

    override suspend fun execute(parameter: Promotion) {
        // Nothing is checked first, and exceptions from update are not caught.
        promotionRepository.update(parameter)
    }
}
