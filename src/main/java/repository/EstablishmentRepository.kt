package repository

import android.net.Uri
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow

/**
 * Establishments: published ones (all, by category, by sub-category), a user's own, a user's
 * favorites. Implemented by `app.repository.bridge.EstablishmentDelegate`. A favorite is a pair
 * (user uid, establishment).
 */
interface EstablishmentRepository {
    fun getEstablishments(): Flow<Result2<List<Establishment>>>
    fun getEstablishmentsByCategory(uidCategory: String): Flow<Result2<List<Establishment>>>
    fun getEstablishment(establishmentId: String): Flow<Result2<Establishment>>
    suspend fun uploadImage(uri: Uri): String
    fun getUserEstablishments(userUid: String): Flow<Result2<List<Establishment>>>
    suspend fun addFavorite(userEstablishment: Pair<String, Establishment>)
    suspend fun fetchFavoriteEstablishments(userUid: String): List<Establishment>
    suspend fun removeFavorite(userEstablishment: Pair<String, Establishment>)
    suspend fun add(establishment: Establishment)
    fun getFavoriteEstablishments(userUid: String): Flow<Result2<List<Establishment>>>
    fun getEstablishmentsBySubCategory(uidSubCategory: String): Flow<Result2<List<Establishment>>>
    suspend fun update(establishment: Establishment)
    suspend fun remove(establishment: Establishment)
}
