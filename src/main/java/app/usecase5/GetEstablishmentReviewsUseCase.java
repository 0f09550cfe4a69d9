/*
 * Flow use case that takes a String and returns the repository's getUserEvents flow of event lists
 * for it. The base class receives the dispatcher.
 */
package app.usecase5;

import com.ralsafen.android.domain.entity.Event;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.EventRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class GetEstablishmentReviewsUseCase extends FlowUseCase<Object, List<Event>> {
    public final EventRepository repository;

    @Override
    public Flow execute(Object obj) {
        // A non-String input throws ClassCastException, and a null one fails the null check before
        // any repository call.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "parameters");
        return this.repository.getUserEvents(str);
    }

    public GetEstablishmentReviewsUseCase(CoroutineDispatcher dispatcher, EventRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
