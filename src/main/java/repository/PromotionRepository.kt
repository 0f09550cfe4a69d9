package repository

import android.net.Uri
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Promotion
import kotlinx.coroutines.flow.Flow

/**
 * Promotions: published ones, a user's own, those of an establishment, a user's favorites.
 * Implemented by `app.repository.bridge.PromotionDelegate`. A favorite is a pair (user uid, promotion).
 */
interface PromotionRepository {
    fun getPromotions(): Flow<Result2<List<Promotion>>>
    fun getUserPromotions(userUid: String): Flow<Result2<List<Promotion>>>
    fun getPromotion(promotionId: String): Flow<Result2<Promotion>>
    suspend fun resolvePromotionImage(imageUri: Uri): String
    suspend fun add(promotion: Promotion)
    fun getPromotionsByEstablishment(uidEstablishment: String): Flow<Result2<List<Promotion>>>
    suspend fun addFavorite(userPromotion: Pair<String, Promotion>)
    suspend fun remove(promotion: Promotion)
    suspend fun fetchFavoritePromotions(userUid: String): List<Promotion>
    fun getFavoritePromotions(userUid: String): Flow<Result2<List<Promotion>>>
    suspend fun removeFavorite(userPromotion: Pair<String, Promotion>)
    suspend fun update(promotion: Promotion)
}
