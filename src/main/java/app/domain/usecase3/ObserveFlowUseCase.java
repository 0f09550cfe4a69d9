/*
 * Flow use case that returns the repository's country list as a Flow, with the given dispatcher
 * handed to the FlowUseCase base.
 */
package app.domain.usecase3;

import com.ralsafen.android.domain.entity.Country;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import repository.CountryRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveFlowUseCase extends FlowUseCase<Object, List<Country>> {
    public final CountryRepository repository;

    public ObserveFlowUseCase(CoroutineDispatcher coroutineDispatcher, CountryRepository countryRepository) {
        super(coroutineDispatcher);
        this.repository = countryRepository;
    }

    @Override
    public Flow execute(Object parameters) {
        // Callers must pass Unit: any other type fails the cast with ClassCastException, and null
        // fails the not-null check.
        Intrinsics.checkNotNullParameter((Unit) parameters, "parameters");
        return this.repository.getCountries();
    }
}
