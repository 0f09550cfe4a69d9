/*
 * Builds the stream for a single event. buildFlow treats its parameter as the event id, passes it
 * to c0_2.g, then returns repository.getEvent for that id.
 */
package app.domain.usecase2;

import com.ralsafen.android.util.usecase.FlowUseCase;

import data.EventRepositoryImpl;

import kotlinx.coroutines.a_2;

import app.concurrent.c0_2;

import app.flow.util.c_2;

public final class GetEventUseCase extends FlowUseCase {

    public final EventRepositoryImpl repository;

    @Override
    public c_2 buildFlow(Object parameters) {
        // A non-String parameter throws ClassCastException here, while null passes the cast.
        String eventId = (String) parameters;
        c0_2.g(eventId, "parameters");
        return repository.getEvent(eventId);
    }

    public GetEventUseCase(a_2 dispatcher, EventRepositoryImpl repo) {
        super(dispatcher);
        repository = repo;
    }
}
