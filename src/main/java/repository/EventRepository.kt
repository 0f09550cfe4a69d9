package repository

import android.net.Uri
import app.ui.binding.Result2
import com.ralsafen.android.domain.entity.Event
import kotlinx.coroutines.flow.Flow

/**
 * Events: published ones (all, by category), those of an establishment, a user's own, a user's
 * favorites. Implemented by `app.repository.bridge.EventDelegate`. A favorite is a pair
 * (user uid, event).
 */
interface EventRepository {
    fun getEvents(): Flow<Result2<List<Event>>>
    fun getEventsByCategory(uidCategoryEvent: String): Flow<Result2<List<Event>>>
    fun getEvent(eventId: String): Flow<Result2<Event>>
    suspend fun uploadImage(imageUri: Uri): String
    fun getUserEvents(userUid: String): Flow<Result2<List<Event>>>
    fun getEventsByEstablishment(uidEstablishment: String): Flow<Result2<List<Event>>>
    suspend fun addFavorite(userEvent: Pair<String, Event>)
    fun getFavoriteEvents(userUid: String): Flow<Result2<List<Event>>>
    suspend fun removeFavorite(userEvent: Pair<String, Event>)
    suspend fun fetchFavoriteEvents(userUid: String): List<Event>
    suspend fun remove(event: Event)
    suspend fun update(event: Event)
    suspend fun add(event: Event)
}
