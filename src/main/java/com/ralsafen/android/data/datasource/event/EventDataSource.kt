/*
 * Contract for the event store. add, addEvent, deleteEvent, uploadImage and the favorite add and
 * remove are suspend calls. findAll, the lookups by uid, advertiser, category or establishment,
 * and findFavoriteEvent return a Flow of Result2 values. findFavoriteEventAsync suspends and
 * returns a plain list.
 */
package com.ralsafen.android.data.datasource.event

import android.net.Uri
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.Flow

/** Events in `events`, and each user's favorite copies in `users/{uid}/favorite-events`. */
interface EventDataSource {
    suspend fun add(event: Event)
    suspend fun addEvent(event: Event)
    suspend fun deleteEvent(event: Event)
    suspend fun uploadImage(uri: Uri): String
    fun findAll(): Flow<Result2<List<Event>>>
    fun findByUid(uid: String): Flow<Result2<Event>>
    fun findByUidOwner(uidAdvertiser: String): Flow<Result2<List<Event>>>
    fun findByUidCategory(uidCategoryEvent: String): Flow<Result2<List<Event>>>
    fun findByUidEstablishment(uidEstablishment: String): Flow<Result2<List<Event>>>
    suspend fun addFavoriteEvent(pair: Pair<String, Event>)
    suspend fun removeFavoriteEvent(pair: Pair<String, Event>)
    fun findFavoriteEvent(uid: String): Flow<Result2<List<Event>>>
    suspend fun findFavoriteEventAsync(uid: String): List<Event>
}
