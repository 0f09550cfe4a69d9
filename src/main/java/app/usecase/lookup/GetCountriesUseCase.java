package app.usecase.lookup;

import com.ralsafen.android.util.usecase.FlowUseCase;

import app.repository.PaymentRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;

public final class GetCountriesUseCase extends FlowUseCase {
    public final PaymentRepository repository;

    public GetCountriesUseCase(CoroutineDispatcher dispatcher, PaymentRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    /**
     * parameters must be an e_2, or the cast throws ClassCastException. The value is never passed
     * to the repository.
     */
    @Override
    public Flow execute(Object parameters) {
        Intrinsics.checkNotNullParameter((Unit) parameters, "parameters");
        return this.repository.getCountries();
    }
}
