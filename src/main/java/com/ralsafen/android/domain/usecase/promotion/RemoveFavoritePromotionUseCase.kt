/*
 * Counterpart of AddFavoritePromotionUseCase: it passes the same String-and-Promotion pair,
 * unchanged, to the repository's removeFavorite.
 */
package com.ralsafen.android.domain.usecase.promotion

import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlin.Pair
import kotlinx.coroutines.CoroutineDispatcher
import repository.PromotionRepository

class RemoveFavoritePromotionUseCase(
    context: CoroutineDispatcher,
    private val promotionRepository: PromotionRepository
) : CoroutineUseCase<Pair<String, Promotion>, Unit>(context) {

    /**
     * The pair is passed whole, and any exception from removeFavorite passes out of execute.
     */
    override suspend fun execute(parameter: Pair<String, Promotion>) {
        promotionRepository.removeFavorite(parameter)
    }
}
