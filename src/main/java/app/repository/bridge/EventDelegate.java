package app.repository.bridge;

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

/**
 * Adapts events.EventRepository. Most getters forward to a source method with another name, so
 * argument meaning follows the target.
 */
public final class EventDelegate implements EventRepository {
    public final events.EventRepository dataSource;

    public EventDelegate(events.EventRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<Event>>> getEvents() {
        return dataSource.getAllEvents();
    }

    @Override
    public Flow<Result2<List<Event>>> getEventsByCategory(String category) {
        // The category string is passed as the country argument.
        return dataSource.getEventsByCountry(category);
    }

    @Override
    public Flow<Result2<Event>> getEvent(String eventId) {
        return dataSource.getEvent(eventId);
    }

    @Override
    public Object uploadImage(Uri imageUri, Continuation<? super String> continuation) {
        // The result may be COROUTINE_SUSPENDED rather than the image string.
        return dataSource.uploadImage(imageUri, continuation);
    }

    @Override
    public Flow<Result2<List<Event>>> getEventsByCity(String city) {
        // The city string becomes the category argument here.
        return dataSource.getEventsByCategory(city);
    }

    @Override
    public Flow<Result2<List<Event>>> getUpcomingEvents(String query) {
        // The query is handed over as a status value.
        return dataSource.getEventsByStatus(query);
    }

    @Override
    public Object replaceEvent(Pair<String, Event> eventKy, Continuation<? super Unit> continuation) {
        // A suspended call returns the COROUTINE_SUSPENDED marker unchanged; otherwise the result
        // is discarded and Unit.INSTANCE returned.
        Object unit = dataSource.replaceEvent(eventKy, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Flow<Result2<List<Event>>> getEventsByGroup(String groupId) {
        // The group id is passed as the city argument.
        return dataSource.getEventsByCity(groupId);
    }

    @Override
    public Object replaceEventForKey(Pair<String, Event> kyEvent, Continuation<? super Unit> continuation) {
        Object unit = dataSource.replaceEventForKey(kyEvent, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object fetchEvents(String query, Continuation<? super List<Event>> continuation) {
        return dataSource.fetchEvents(query, continuation);
    }

    @Override
    public Object deleteEvent(Event event, Continuation<? super Unit> continuation) {
        Object unit = dataSource.deleteEvent(event, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object addEvent(Event event, Continuation<? super Unit> continuation) {
        Object unit = dataSource.addEvent(event, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateEvent(Event event, Continuation<? super Unit> continuation) {
        Object unit = dataSource.updateEvent(event, continuation);
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }
}
