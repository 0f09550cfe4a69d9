/*
 * Holds the views of the add-payment layout and the Payment being edited, and returns the concrete
 * binding for R.layout.fragment_add_payment through bind and inflate. The amount,
 * verification-code and network inputs are also exposed under a second name each, aliasing the
 * same view instance, so code using either name reaches one widget. The concrete subclass
 * implements setPayment and keeps those three inputs in step with the payment.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Payment;

public abstract class FragmentAddPaymentBinding extends ViewDataBinding {
    public final MaterialButton btnSave;
    public final TextInputEditText verificationCodeInput;
    public final TextInputEditText receptionPhoneInput;
    public final TextInputEditText amountInput;
    public final TextInputEditText creditInput;
    public final AutoCompleteTextView networkInput;
    public final LinearProgressIndicator progressBar;
    /** The names the payment sheet uses for the amount, transaction-code and network inputs. */
    public final TextInputEditText edPaymentAmount;
    public final TextInputEditText edCode;
    public final AutoCompleteTextView edlistNetwork;
    public Payment mPayment;
    /**
     * Assigns each view once; the aliases at the end reuse instances just stored, so
     * edPaymentAmount == amountInput, edCode == verificationCodeInput and edlistNetwork ==
     * networkInput by reference.
     */
    public FragmentAddPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnSave, TextInputEditText verificationCodeInput,
        TextInputEditText receptionPhoneInput, TextInputEditText amountInput,
        TextInputEditText creditInput, AutoCompleteTextView networkInput,
        LinearProgressIndicator progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.verificationCodeInput = verificationCodeInput;
        this.receptionPhoneInput = receptionPhoneInput;
        this.amountInput = amountInput;
        this.creditInput = creditInput;
        this.networkInput = networkInput;
        this.progressBar = progressBar;
        this.edPaymentAmount = amountInput;
        this.edCode = verificationCodeInput;
        this.edlistNetwork = networkInput;
    }

    /**
     * The subclass stores the payment, marks it dirty and schedules a rebind of the three bound
     * inputs.
     */
    public abstract void setPayment(Payment payment);

    /**
     * Passes a null component and casts the library's binding for this layout.
     */
    public static FragmentAddPaymentBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentAddPaymentBinding)ViewDataBinding.bind(null, view, R.layout.fragment_add_payment);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root to its container.
     */
    public static FragmentAddPaymentBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentAddPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_payment, null, false, null);
    }

    /**
     * Returns mPayment as last assigned, null until a payment is set.
     */
    public Payment getPayment() {
        return mPayment;
    }
}
