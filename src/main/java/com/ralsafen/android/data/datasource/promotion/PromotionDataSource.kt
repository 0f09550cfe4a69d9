/*
 * Contract for the promotion store. Saving, submitting, deleting, image resolution, both update
 * calls and fetchFavoritePromotions suspend. getPromotions, the getters by id, category or owner,
 * and getFavoritePromotions return a Flow of Result2 values. The two update calls take a Pair
 * whose String side may be null. resolvePromotionImage turns a local Uri into a String.
 */
package com.ralsafen.android.data.datasource.promotion

import android.net.Uri
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.flow.Flow

/** Promotions in `promotions`, and each user's favorite copies in `users/{uid}/favorite-promotions`. */
interface PromotionDataSource {
    suspend fun savePromotion(promotion: Promotion)
    suspend fun submitPromotion(promotion: Promotion)
    suspend fun deletePromotion(promotion: Promotion)
    suspend fun resolvePromotionImage(uri: Uri): String
    fun getPromotions(): Flow<Result2<List<Promotion>>>
    fun getPromotionById(promotionId: String): Flow<Result2<Promotion>>
    fun getPromotionsByCategory(categoryId: String): Flow<Result2<List<Promotion>>>
    fun getPromotionsByOwner(establishmentId: String): Flow<Result2<List<Promotion>>>
    suspend fun updatePromotion(userPromotion: Pair<String?, Promotion>)
    suspend fun updatePromotionStatus(userPromotion: Pair<String?, Promotion>)
    fun getFavoritePromotions(userId: String): Flow<Result2<List<Promotion>>>
    suspend fun fetchFavoritePromotions(userId: String): List<Promotion>
}
