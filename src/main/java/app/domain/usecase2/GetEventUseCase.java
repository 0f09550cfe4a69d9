package app.domain.usecase2;

import com.ralsafen.android.util.usecase.FlowUseCase;

import data.EventRepositoryImpl;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class GetEventUseCase extends FlowUseCase {

    public final EventRepositoryImpl repository;

    @Override
    public Flow buildFlow(Object parameters) {
        // parameters must be the event identifier as a String, passed unchanged to getEvent.
        String eventId = (String) parameters;
        Intrinsics.checkNotNullParameter(eventId, "parameters");
        return repository.getEvent(eventId);
    }

    public GetEventUseCase(CoroutineDispatcher dispatcher, EventRepositoryImpl repo) {
        super(dispatcher);
        repository = repo;
    }
}
