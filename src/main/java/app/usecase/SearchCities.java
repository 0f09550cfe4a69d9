/*
 * A use case that casts its parameter to a place string and returns the repository's getAdvert
 * flow for it. That flow is typed as single Advert values, not lists, and the dispatcher goes to
 * the FlowUseCase base.
 */
package app.usecase;

import com.ralsafen.android.domain.entity.Advert;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.flow.Flow;

import repository.AdvertRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class SearchCities extends FlowUseCase<Object, Advert> {
    public final AdvertRepository repository;

    @Override
    public Flow execute(Object parameters) {
        String place = (String) parameters;
        return repository.getAdvert(place);
    }

    public SearchCities(CoroutineDispatcher dispatcher, AdvertRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
