package app.usecase5;

import com.ralsafen.android.util.usecase.FlowUseCase;

import core.NoParameters;

import kotlinx.coroutines.CoroutineDispatcher;

import repository.EventRepository;

import intrinsics.Checks;

import flow.DataFlow;

public final class GetCategoriesUseCase extends FlowUseCase {
    public final EventRepository repository;

    @Override
    public DataFlow execute(Object obj) {
        // Any argument other than NoParameters fails at this cast, and a null one fails at the
        // check, before the repository is asked.
        Checks.checkNotNullParameter((NoParameters) obj, "parameters");
        return this.repository.getCategories();
    }

    public GetCategoriesUseCase(CoroutineDispatcher dispatcher, EventRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
