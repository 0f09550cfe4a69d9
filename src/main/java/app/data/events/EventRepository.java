/*
 * Declares the operations on stored events. Writes, a sorted fetch and image upload take a
 * trailing continuation argument and return Object. The lookups instead return a c_2 wrapping a
 * Result, either for one event or for a list that is unfiltered or filtered by one string field.
 */
package app.data.events;

import android.net.Uri;

import com.ralsafen.android.domain.entity.Event;

import java.util.List;

import kotlin.Pair;

import app.flow.util.c_2;

import result.Result;

import vh.e_2;

public interface EventRepository {

      Object addEvent(Event item, xh.c_2<? super e_2> continuation);

      Object deleteEvent(Event item, xh.c_2<? super e_2> continuation);

      /**
       * The sort string is handed to the implementation as given, and the list comes back through
       * the continuation.
       */
      Object fetchEvents(String sort, xh.c_2<? super List<Event>> continuation);

      c_2<Result<List<Event>>> getAllEvents();

      c_2<Result<List<Event>>> getEventsByCategory(String category);

      c_2<Result<List<Event>>> getEventsByCountry(String country);

      c_2<Result<List<Event>>> getEventsByCity(String city);

      c_2<Result<List<Event>>> getEventsByStatus(String status);

      c_2<Result<Event>> getEvent(String identifier);

      Object replaceCity(Pair<String, Event> pair, xh.c_2<? super e_2> continuation);

      Object replaceEvent(Pair<String, Event> pair, xh.c_2<? super e_2> continuation);

      Object updateEvent(Event event, xh.c_2<? super e_2> continuation);

     Object uploadImage(Uri uri, xh.c_2<? super String> continuation);
}
