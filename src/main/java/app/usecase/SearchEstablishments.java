package app.usecase;

import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlinx.coroutines.flow.Flow;

import repository.AdvertRepository;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Passes the keyword straight to the repository; parameters must be a String or null, or the cast
 * throws ClassCastException.
 */
public final class SearchEstablishments extends FlowUseCase {
    public final AdvertRepository repository;

    @Override
    public Flow execute(Object parameters) {
        String keyword = (String) parameters;
        return repository.fetchEstablishments(keyword);
    }

    public SearchEstablishments(CoroutineDispatcher dispatcher, AdvertRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
