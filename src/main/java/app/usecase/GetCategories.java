package app.usecase;

import com.ralsafen.android.util.usecase.FlowUseCase;

import app.flow.util.Flow;

import repository.AdvertRepository;

public final class GetCategories extends FlowUseCase {
    public final AdvertRepository repository;

    @Override
    public Flow execute(Object parameters) {
        // parameters is ignored, so any value, including null, gives the same repository call.
        return repository.getCategories();
    }

    public GetCategories(kotlinx.coroutines.a_2 dispatcher, AdvertRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
