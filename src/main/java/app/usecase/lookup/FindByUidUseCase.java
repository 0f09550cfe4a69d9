/*
 * Flow use case that looks up a record by uid. It casts its parameter to a String, passes it with
 * its name to c0_2.g, and returns the repository's findByUid result.
 */
package app.usecase.lookup;

import com.ralsafen.android.util.usecase.FlowUseCase;

import app.repository.PaymentRepository;

import app.concurrent.c0_2;

import app.flow.util.c_2;

public final class FindByUidUseCase extends FlowUseCase {
    public final PaymentRepository repository;

    public FindByUidUseCase(kotlinx.coroutines.a_2 dispatcher, PaymentRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    @Override
    public c_2 execute(Object parameters) {
        // A parameter that is not a String throws ClassCastException here.
        String uid = (String) parameters;
        c0_2.g(uid, "parameters");
        return this.repository.findByUid(uid);
    }
}
