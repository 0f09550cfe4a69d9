/*
 * Flow use case that ignores its input and returns the repository's getEvents() flow, a list of
 * events. The base class receives the dispatcher.
 */
package app.usecase5;

import com.ralsafen.android.domain.entity.Event;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.EventRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class GetCategoriesUseCase extends FlowUseCase<Object, List<Event>> {
    public final EventRepository repository;

    @Override
    public Flow execute(Object obj) {
        // The parameter must be Unit: another type throws ClassCastException and null fails the
        // null check.
        Intrinsics.checkNotNullParameter((Unit) obj, "parameters");
        return this.repository.getEvents();
    }

    public GetCategoriesUseCase(CoroutineDispatcher dispatcher, EventRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
