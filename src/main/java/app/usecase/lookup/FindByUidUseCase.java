package app.usecase.lookup;

import com.ralsafen.android.util.usecase.FlowUseCase;

import app.repository.PaymentRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineDispatcher;

public final class FindByUidUseCase extends FlowUseCase {
    public final PaymentRepository repository;

    public FindByUidUseCase(CoroutineDispatcher dispatcher, PaymentRepository repository) {
        super(dispatcher);
        this.repository = repository;
    }

    /**
     * parameters must be the uid String, or the cast throws ClassCastException. The uid goes
     * unchanged to findByUid.
     */
    @Override
    public Flow execute(Object parameters) {
        String uid = (String) parameters;
        Intrinsics.checkNotNullParameter(uid, "parameters");
        return this.repository.findByUid(uid);
    }
}
