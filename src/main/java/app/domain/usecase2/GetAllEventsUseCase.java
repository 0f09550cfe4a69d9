package app.domain.usecase2;

import com.ralsafen.android.util.usecase.FlowUseCase;

import data.EventRepositoryImpl;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public final class GetAllEventsUseCase extends FlowUseCase {

    public final EventRepositoryImpl repository;

    @Override
    public Flow buildFlow(Object parameters) {
        // parameters must be an e_2, or this cast throws; it is never passed to the repository.
        Unit params = (Unit) parameters;
        Intrinsics.checkNotNullParameter(params, "parameters");
        return repository.getAllEvents();
    }

    public GetAllEventsUseCase(CoroutineDispatcher dispatcher, EventRepositoryImpl repo) {
        super(dispatcher);
        repository = repo;
    }
}
