/*
 * Implements the event repository by forwarding every call to one EventDataSource. Queries by
 * category, owner, establishment or favorite group return the data source's Flow of Result2 values
 * as is. Suspend-style calls take the caller's Continuation. Uploads and favorite fetches return
 * the data source's value directly, while writes return the suspension marker when pending and
 * Unit.INSTANCE otherwise.
 */
package app.repository.bridge;

import com.ralsafen.android.data.datasource.event.EventDataSource;
import android.net.Uri;

import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import repository.EventRepository;

import com.ralsafen.android.domain.entity.Event;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class EventDelegate implements EventRepository {
    /**
     * Backing source set once in the constructor and used by every method.
     */
    public final EventDataSource dataSource;

    public EventDelegate(EventDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<Event>>> getEvents() {
        return dataSource.findAll();
    }

    @Override
    public Flow<Result2<List<Event>>> getEventsByCategory(String category) {
        return dataSource.findByUidCategory(category);
    }

    @Override
    public Flow<Result2<Event>> getEvent(String eventId) {
        return dataSource.findByUid(eventId);
    }

    @Override
    public Object uploadImage(Uri imageUri, Continuation<? super String> continuation) {
        // The data source's return value, a String or the suspension marker, is passed through.
        return dataSource.uploadImage(imageUri, continuation);
    }

    @Override
    public Flow<Result2<List<Event>>> getUserEvents(String city) {
        return dataSource.findByUidOwner(city);
    }

    @Override
    public Flow<Result2<List<Event>>> getEventsByEstablishment(String query) {
        return dataSource.findByUidEstablishment(query);
    }

    @Override
    public Object addFavorite(Pair<String, Event> eventKy, Continuation<? super Unit> continuation) {
        Object unit = dataSource.addFavoriteEvent(eventKy, continuation);
        // When addFavoriteEvent is still running it returns COROUTINE_SUSPENDED, which must be
        // handed back so the caller waits for the continuation instead of treating the favorite as
        // saved.
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        // A result that arrived immediately is dropped in favour of Unit, the only value the Unit
        // continuation expects.
        return Unit.INSTANCE;
    }

    @Override
    public Flow<Result2<List<Event>>> getFavoriteEvents(String groupId) {
        return dataSource.findFavoriteEvent(groupId);
    }

    @Override
    public Object removeFavorite(Pair<String, Event> kyEvent, Continuation<? super Unit> continuation) {
        Object unit = dataSource.removeFavoriteEvent(kyEvent, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object fetchFavoriteEvents(String query, Continuation<? super List<Event>> continuation) {
        // Returns the data source's list or suspension marker unchanged.
        return dataSource.findFavoriteEventAsync(query, continuation);
    }

    @Override
    public Object remove(Event event, Continuation<? super Unit> continuation) {
        // Deletion follows the same rule: pending calls return the marker, finished ones return
        // Unit.
        Object unit = dataSource.deleteEvent(event, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object update(Event event, Continuation<? super Unit> continuation) {
        Object unit = dataSource.addEvent(event, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object add(Event event, Continuation<? super Unit> continuation) {
        Object unit = dataSource.add(event, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }
}
