/*
 * Marks a promotion as a favorite by passing a String-and-Promotion pair, unchanged, to the
 * promotion repository's addFavorite.
 */
package com.ralsafen.android.domain.usecase.promotion

import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlin.Pair
import kotlinx.coroutines.CoroutineDispatcher
import repository.PromotionRepository

class AddFavoritePromotionUseCase(
    context: CoroutineDispatcher,
    private val promotionRepository: PromotionRepository
) : CoroutineUseCase<Pair<String, Promotion>, Unit>(context) {

    /**
     * The pair is passed whole, not split into its parts, and exceptions from addFavorite are not
     * caught.
     */
    override suspend fun execute(parameter: Pair<String, Promotion>) {
        promotionRepository.addFavorite(parameter)
    }
}
