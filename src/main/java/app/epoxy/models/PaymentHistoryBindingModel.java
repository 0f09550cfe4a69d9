/*
 * Wraps one Payment as a row of an Epoxy list and binds it into the item_payment_history layout
 * through a single data binding variable. A controller adds the filled model and Epoxy binds the
 * payment. On a later pass with an older model of this type, Epoxy rebinds the payment only when
 * it no longer equals the old one. equals and hashCode rest on the payment, and the hash also
 * backs the checks against edits after adding.
 */
package app.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Payment;

public class PaymentHistoryBindingModel extends DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel, PaymentHistoryBindingModelBuilder {
  public Payment payment;

  public PaymentHistoryBindingModelBuilder setPayment(Payment payment) {
    // onMutation before the write lets Epoxy refuse a payment change once the model is in a
    // controller.
    onMutation();
    this.payment = payment;
    return this;
  }

  public PaymentHistoryBindingModelBuilder setId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePostBind(Object dataBinding, int position) {
      final DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) dataBinding;
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder controller, Object dataBinding,
      int position) {
      final DataBindingEpoxyModel.DataBindingHolder holder = (DataBindingEpoxyModel.DataBindingHolder) dataBinding;
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding first and recording state second gives the pre and post bind checks their baseline.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public com.airbnb.epoxy.EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A false return means the layout has no variable for this id and becomes an exception.
    if (!dataBinding.setVariable(29, payment)) {
      throw new IllegalStateException("The attribute payment was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel
      ) {
    if (!(previousModel instanceof PaymentHistoryBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    PaymentHistoryBindingModel that = ((PaymentHistoryBindingModel) previousModel);
    // Payment is compared with equals, so an equal but distinct object is not rebound, while null
    // against non-null always is.
    if (payment != null ? !payment.equals(that.payment) : that.payment != null) {
      dataBinding.setVariable(29, payment);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentHistoryBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PaymentHistoryBindingModel that = (PaymentHistoryBindingModel) o;
    if (payment != null ? !payment.equals(that.payment) : that.payment != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Every step multiplies by 31 in wrapping int arithmetic. With an inherited hash of 1 and a
    // null payment, the four empty slots give 923521 and the payment step gives 28629151.
    int result = super.hashCode();
    // four slots that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (payment != null ? payment.hashCode() : 0);
    return result;
  }

  @Override
  public int getDefaultLayout() {
    // The layout must declare a variable for the id bound above, or the full bind throws.
    return R.layout.item_payment_history;
  }

  @Override
  public String toString() {
    return "PaymentHistoryBindingModel_{"
        + "payment=" + payment
        + "}"
        + super.toString();
  }

  // The Kotlin builders and the screens call the attribute names.
  public PaymentHistoryBindingModel payment(Payment payment) {
    // Forwards to setPayment, so onMutation still runs, but returns this class instead of the
    // builder interface.
    setPayment(payment);
    return this;
  }

  public PaymentHistoryBindingModel id(CharSequence id) {
    setId(id);
    return this;
  }
}
