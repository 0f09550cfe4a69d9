/*
 * Contract for the advert store. Writes, deletion, image upload, the favorite changes and
 * findFavoriteAdvertAsync suspend. The finders findAll, findByUid, findByUidOwner and
 * findFavoriteAdvert return a Flow of Result2 values. uploadImage turns a local Uri into a String,
 * and the Async call returns a plain list.
 */
package com.ralsafen.android.data.datasource.advert

import android.net.Uri
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.flow.Flow

/** Adverts in `adverts`, and each user's favorite copies in `users/{uid}/favorite-adverts`. */
interface AdvertDataSource {
    suspend fun add(params: Advert)
    suspend fun saveAdvert(params: Advert)
    suspend fun deleteAdvert(params: Advert)
    suspend fun uploadImage(uri: Uri): String
    fun findAll(): Flow<Result2<List<Advert>>>
    fun findByUid(params: String): Flow<Result2<Advert>>
    fun findByUidOwner(searchQuery: String): Flow<Result2<List<Advert>>>
    suspend fun addFavoriteAdvert(params: Pair<String, Advert>)
    suspend fun removeFavoriteAdvert(params: Pair<String, Advert>)
    fun findFavoriteAdvert(params: String): Flow<Result2<List<Advert>>>
    suspend fun findFavoriteAdvertAsync(params: String): List<Advert>
}
