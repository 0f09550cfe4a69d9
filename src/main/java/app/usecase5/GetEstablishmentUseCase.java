/*
 * Flow use case that takes a String and returns the repository's getEventsByCategory flow of event
 * lists for it. The dispatcher goes to the base class.
 */
package app.usecase5;

import com.ralsafen.android.domain.entity.Event;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.EventRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class GetEstablishmentUseCase extends FlowUseCase<Object, List<Event>> {
    public final EventRepository repository;

    @Override
    public Flow execute(Object obj) {
        // A non-String input throws ClassCastException, and null is stopped by the check before
        // the repository is called.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "parameters");
        return this.repository.getEventsByCategory(str);
    }

    public GetEstablishmentUseCase(CoroutineDispatcher dispatcher, EventRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
