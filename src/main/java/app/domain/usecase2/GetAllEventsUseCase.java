/*
 * Builds the stream of every stored event. buildFlow casts its parameter to e_2, passes it to
 * c0_2.g, then returns the repository's getAllEvents result unchanged.
 */
package app.domain.usecase2;

import com.ralsafen.android.util.usecase.FlowUseCase;

import data.EventRepositoryImpl;

import kotlinx.coroutines.a_2;

import app.concurrent.c0_2;

import app.flow.util.c_2;

import vh.e_2;

public final class GetAllEventsUseCase extends FlowUseCase {

    public final EventRepositoryImpl repository;

    @Override
    public c_2 buildFlow(Object parameters) {
        // Any parameter that is not an e_2 throws ClassCastException at this cast.
        e_2 params = (e_2) parameters;
        c0_2.g(params, "parameters");
        return repository.getAllEvents();
    }

    public GetAllEventsUseCase(a_2 dispatcher, EventRepositoryImpl repo) {
        super(dispatcher);
        repository = repo;
    }
}
