/*
 * Removes a Promotion by passing it unchanged to the promotion repository's remove. The dispatcher
 * is only handed to the base class.
 */
package com.ralsafen.android.domain.usecase.promotion

import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.PromotionRepository

class RemovePromotionUseCase(
    context: CoroutineDispatcher,
    private val promotionRepository: PromotionRepository
) : CoroutineUseCase<Promotion, Unit>(context) {

    override suspend fun execute(parameter: Promotion) {
        // Nothing is checked first, and exceptions from remove are not caught.
        promotionRepository.remove(parameter)
    }
}
