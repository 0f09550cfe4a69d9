/*
 * Flow use case that takes a String and returns the repository's getEvent flow, a single Event
 * rather than a list. The dispatcher goes to the base class.
 */
package app.usecase5;

import com.ralsafen.android.domain.entity.Event;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.EventRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class GetEstablishmentPhotosUseCase extends FlowUseCase<Object, Event> {
    public final EventRepository repository;

    @Override
    public Flow execute(Object obj) {
        // A non-String input throws ClassCastException, and null is rejected before the repository
        // call.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "parameters");
        return this.repository.getEvent(str);
    }

    public GetEstablishmentPhotosUseCase(CoroutineDispatcher dispatcher, EventRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
