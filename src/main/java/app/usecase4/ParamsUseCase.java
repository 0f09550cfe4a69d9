/*
 * Turns a Pair parameter into a flow of city lists by delegating to CityRepository.getCities,
 * running on the dispatcher given to FlowUseCase.
 */
package app.usecase4;

import com.ralsafen.android.domain.entity.City;
import java.util.List;
import com.ralsafen.android.util.usecase.FlowUseCase;

import repository.CityRepository;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class ParamsUseCase extends FlowUseCase<Object, List<City>> {

    public final CityRepository repository;

    public ParamsUseCase(CoroutineDispatcher coroutineContext, CityRepository repository) {
        super(coroutineContext);
        this.repository = repository;
    }

    @Override
    public Flow execute(Object parameters) {
        // Declared as Object but cast to Pair, so any other argument type fails with
        // ClassCastException before the repository is called.
        Intrinsics.checkNotNullParameter((Pair) parameters, "parameters");
        return repository.getCities((Pair) parameters);
    }
}
