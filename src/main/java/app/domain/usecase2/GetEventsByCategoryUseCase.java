/*
 * Builds the stream of events in one category. buildFlow casts its parameter to the category
 * string, passes it to c0_2.g, then returns the repository's getEventsByCategory result for it.
 */
package app.domain.usecase2;

import com.ralsafen.android.util.usecase.FlowUseCase;

import data.EventRepositoryImpl;

import kotlinx.coroutines.a_2;

import app.concurrent.c0_2;

import app.flow.util.c_2;

public final class GetEventsByCategoryUseCase extends FlowUseCase {

    public final EventRepositoryImpl repository;

    @Override
    public c_2 buildFlow(Object parameters) {
        // Only String parameters pass this cast, and others throw ClassCastException.
        String category = (String) parameters;
        c0_2.g(category, "parameters");
        return repository.getEventsByCategory(category);
    }

    public GetEventsByCategoryUseCase(a_2 dispatcher, EventRepositoryImpl repo) {
        super(dispatcher);
        repository = repo;
    }
}
