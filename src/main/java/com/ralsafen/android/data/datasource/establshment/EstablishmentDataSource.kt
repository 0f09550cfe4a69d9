/*
 * Contract for the establishment store. Adding, both deletion calls, image upload and the favorite
 * add and remove suspend; the favorite calls take a Pair of a String and the Establishment.
 * findAll, the lookups by uid, owner, category and sub-category, and findFavoriteEstablishment
 * return a Flow of Result2 values. findFavoriteEstablishmentAsync suspends and returns a plain
 * list with no Result2 wrapper.
 */
package com.ralsafen.android.data.datasource.establshment

import android.net.Uri
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Establishment
import kotlinx.coroutines.flow.Flow

/** Establishments in `establishments`, and each user's favorite copies in `users/{uid}/favorite-establishments`. */
interface EstablishmentDataSource {
    suspend fun add(establishment: Establishment)
    suspend fun deleteEstablishment(establishment: Establishment)
    suspend fun removeEstablishment(establishment: Establishment)
    suspend fun uploadImage(uri: Uri): String
    fun findAll(): Flow<Result2<List<Establishment>>>
    fun findByUid(uid: String): Flow<Result2<Establishment>>
    fun findByUidOwner(uidOwner: String): Flow<Result2<List<Establishment>>>
    fun findByUidCategory(uidCategory: String): Flow<Result2<List<Establishment>>>
    fun findByUidSubCategory(uidSubCategory: String): Flow<Result2<List<Establishment>>>
    suspend fun addFavoriteEstablishment(pair: Pair<String, Establishment>)
    suspend fun removeFavoriteEstablishment(pair: Pair<String, Establishment>)
    fun findFavoriteEstablishment(userUid: String): Flow<Result2<List<Establishment>>>
    suspend fun findFavoriteEstablishmentAsync(userUid: String): List<Establishment>
}
