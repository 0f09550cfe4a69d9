/*
 * Serves payment data from one PaymentDataSource: the money-credit equivalents and payment network
 * lists, a user's payments, and adding a payment. Reads return the data source's Flows unchanged,
 * and add passes the caller's Continuation along.
 */
package app.repository.bridge;

import com.ralsafen.android.data.datasource.payment.PaymentDataSource;
import app.ui.binding.Result2;
import kotlinx.coroutines.flow.Flow;
import repository.PaymentRepository;

import com.ralsafen.android.domain.entity.EquivalentMoneyCredit;
import com.ralsafen.android.domain.entity.Payment;
import com.ralsafen.android.domain.entity.PaymentNetwork;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PaymentDelegate implements PaymentRepository {

    public final PaymentDataSource dataSource;

    public PaymentDelegate(PaymentDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow<Result2<List<EquivalentMoneyCredit>>> getEquivalentMoneyCredits() {
        return dataSource.fetchEquivalentMoneyCredit();
    }

    @Override
    public Flow<Result2<List<Payment>>> getPayments(String userId) {
        return dataSource.findByUidOwner(userId);
    }

    @Override
    public Flow<Result2<List<PaymentNetwork>>> getPaymentNetworks() {
        return dataSource.fetchPaymentNetworks();
    }

    @Override
    public Object add(Payment payment, Continuation<? super Unit> continuation) {
        Object unit = dataSource.add(payment, continuation);
        // COROUTINE_SUSPENDED is returned as is so the caller waits for the payment to be stored;
        // a result that is ready at once is replaced with Unit.
        if (unit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unit;
        }
        return Unit.INSTANCE;
    }
}
