package app.epoxy.models;

import com.ralsafen.android.domain.entity.Payment;

/** The builder interface the Epoxy processor generates for PaymentHistoryBindingModel: the setters the screens chain. */
public interface PaymentHistoryBindingModelBuilder {
    PaymentHistoryBindingModelBuilder payment(Payment payment);
    PaymentHistoryBindingModelBuilder id(CharSequence id);
}
