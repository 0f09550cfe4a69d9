package app.usecase4;

import com.ralsafen.android.util.usecase.FlowUseCase;

import data.CityRepository;

import kotlin.Pair;

import kotlinx.coroutines.a_2;

import app.concurrent.c0_2;

import app.flow.util.c_2;

/**
 * Execute only accepts a Pair as parameters; any other type fails at the cast with
 * ClassCastException.
 */
public final class ParamsUseCase extends FlowUseCase {

    public final CityRepository repository;

    public ParamsUseCase(a_2 coroutineContext, CityRepository repository) {
        super(coroutineContext);
        this.repository = repository;
    }

    @Override
    public c_2 execute(Object parameters) {
        c0_2.g((Pair) parameters, "parameters");
        return repository.load((Pair) parameters);
    }
}
