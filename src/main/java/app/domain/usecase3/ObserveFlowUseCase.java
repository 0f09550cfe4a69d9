package app.domain.usecase3;

import com.ralsafen.android.util.usecase.FlowUseCase;

import common.Unit;

import app.concurrent.Intrinsics;

import app.flow.util.Flow;

import repository.CountryRepository;

/**
 * Emits the repository's country flow; the only accepted parameter is a non-null Unit.
 */
public final class ObserveFlowUseCase extends FlowUseCase {
    public final CountryRepository repository;

    public ObserveFlowUseCase(kotlinx.coroutines.a_2 coroutineDispatcher, CountryRepository countryRepository) {
        super(coroutineDispatcher);
        this.repository = countryRepository;
    }

    @Override
    public Flow buildFlow(Object parameters) {
        // Any other argument type fails the cast, and null fails the check.
        Intrinsics.checkNotNullParameter((Unit) parameters, "parameters");
        return this.repository.getCountries();
    }
}
