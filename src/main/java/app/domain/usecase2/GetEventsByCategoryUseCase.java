package app.domain.usecase2;

import com.ralsafen.android.util.usecase.FlowUseCase;

import data.EventRepositoryImpl;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class GetEventsByCategoryUseCase extends FlowUseCase {

    public final EventRepositoryImpl repository;

    @Override
    public Flow buildFlow(Object parameters) {
        // parameters must be the category as a String, or this cast throws ClassCastException.
        String category = (String) parameters;
        Intrinsics.checkNotNullParameter(category, "parameters");
        return repository.getEventsByCategory(category);
    }

    public GetEventsByCategoryUseCase(CoroutineDispatcher dispatcher, EventRepositoryImpl repo) {
        super(dispatcher);
        repository = repo;
    }
}
