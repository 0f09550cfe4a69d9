/*
 * A use case that casts its parameter to a place string and returns the repository's
 * fetchAddresses flow for it. The dispatcher is handed to the FlowUseCase base.
 */
package app.usecase;

import com.ralsafen.android.util.usecase.FlowUseCase;

import app.flow.util.Flow;

import repository.AdvertRepository;

public final class FetchAddresses extends FlowUseCase {
    public final AdvertRepository repository;

    @Override
    public Flow execute(Object parameters) {
        // A parameter that is not a String throws a ClassCastException before the repository is
        // reached.
        String place = (String) parameters;
        return repository.fetchAddresses(place);
    }

    public FetchAddresses(kotlinx.coroutines.a_2 dispatcher, AdvertRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }
}
