/*
 * Flow use case that returns the repository's country list. Its parameter is cast to e_2 and
 * passed to c0_2.g, but it plays no part in the result.
 */
package app.usecase.lookup;

import com.ralsafen.android.util.usecase.FlowUseCase;

import app.repository.PaymentRepository;

import app.concurrent.c0_2;

import app.flow.util.c_2;

import vh.e_2;

public final class GetCountriesUseCase extends FlowUseCase {
    public final PaymentRepository repository;

    public GetCountriesUseCase(kotlinx.coroutines.a_2 dispatcher, PaymentRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public c_2 execute(Object parameters) {
        // A parameter of any other type throws ClassCastException before the repository is called.
        c0_2.g((e_2) parameters, "parameters");
        return this.repository.getCountries();
    }
}
