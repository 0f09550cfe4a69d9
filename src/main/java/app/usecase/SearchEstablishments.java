/*
 * A use case that treats its parameter as a search keyword and returns the repository's
 * getUserAdverts flow, typed as lists of Advert. A parameter that is not a String fails the cast
 * before the repository is called.
 */
package app.usecase;

import com.ralsafen.android.domain.entity.Advert;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.flow.Flow;

import repository.AdvertRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchEstablishments extends FlowUseCase<Object, List<Advert>> {
    public final AdvertRepository repository;

    @Override
    public Flow execute(Object parameters) {
        String keyword = (String) parameters;
        return repository.getUserAdverts(keyword);
    }

    public SearchEstablishments(CoroutineDispatcher dispatcher, AdvertRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
