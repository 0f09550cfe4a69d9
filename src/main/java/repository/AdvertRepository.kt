package repository

import android.net.Uri
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow

/**
 * Adverts: the published ones, a user's own, a user's favorites. Implemented by
 * `app.repository.bridge.AdvertDelegate` over `AdvertDataSource`. A favorite is a pair
 * (user uid, advert).
 */
interface AdvertRepository {
    fun getAdverts(): Flow<Result2<List<Advert>>>
    fun getFavoriteAdverts(userUid: String): Flow<Result2<List<Advert>>>
    fun getAdvert(advertId: String): Flow<Result2<Advert>>
    suspend fun uploadImage(imageUri: Uri): String
    fun getUserAdverts(userUid: String): Flow<Result2<List<Advert>>>
    suspend fun update(advert: Advert)
    suspend fun fetchFavoriteAdverts(userUid: String): List<Advert>
    suspend fun remove(advert: Advert)
    suspend fun addFavorite(userAdvert: Pair<String, Advert>)
    suspend fun add(advert: Advert)
    suspend fun removeFavorite(userAdvert: Pair<String, Advert>)
}
