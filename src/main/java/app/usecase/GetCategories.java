/*
 * A use case that ignores its parameter and returns the repository's getAdverts flow, typed as
 * lists of Advert. Its dispatcher is handed to the FlowUseCase base.
 */
package app.usecase;

import com.ralsafen.android.domain.entity.Advert;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.flow.Flow;

import repository.AdvertRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCategories extends FlowUseCase<Object, List<Advert>> {
    public final AdvertRepository repository;

    @Override
    public Flow execute(Object parameters) {
        // Every parameter, null included, leads to the same repository call.
        return repository.getAdverts();
    }

    public GetCategories(CoroutineDispatcher dispatcher, AdvertRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
