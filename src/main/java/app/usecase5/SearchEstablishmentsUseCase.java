/*
 * Suspending use case that hands a String query and the continuation to the repository's
 * searchEstablishments and returns its result.
 */
package app.usecase5;

import com.ralsafen.android.util.usecase.CoroutineUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.EventRepository;

import coroutine.SuspendCallback;

public final class SearchEstablishmentsUseCase extends CoroutineUseCase {
    public final EventRepository repository;

    public SearchEstablishmentsUseCase(CoroutineDispatcher dispatcher, EventRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public Object execute(Object obj, SuspendCallback continuation) {
        // Unlike the flow use cases, there is no null check here, so the value goes to the
        // repository as given.
        String str = (String) obj;
        return this.repository.searchEstablishments(str, continuation);
    }
}
