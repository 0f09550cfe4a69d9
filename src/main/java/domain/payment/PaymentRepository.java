/*
 * Declares the payment data operations: three streams of Result2-wrapped lists (money credits,
 * payment networks and one client's payments) and a submit call that takes an extra c_2 argument
 * and returns an Object.
 */
package domain.payment;

import com.ralsafen.android.domain.entity.EquivalentMoneyCredit;
import com.ralsafen.android.domain.entity.Payment;
import com.ralsafen.android.domain.entity.PaymentNetwork;

import java.util.List;

import app.flow.util.Flow;

import app.ui.binding.Result2;

import vh.e_2;

import xh.c_2;

public interface PaymentRepository {

    Flow<Result2<List<EquivalentMoneyCredit>>> getEquivalentMoneyCredits();

    Flow<Result2<List<PaymentNetwork>>> getPaymentNetworks();

    /**
     * @param payment Demande de paiement
     */
    Object submitPayment(Payment payment, c_2<? super e_2> completion);

    /**
     * @param uidClient Identifiant du client
     */
    Flow<Result2<List<Payment>>> getPayments(String uidClient);

}
