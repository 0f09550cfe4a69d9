/*
 * Concrete binding for the add-payment layout that keeps three text inputs two-way bound to a
 * Payment's amount, network and verification code. executeBindings pushes the payment's values
 * into the inputs when the payment or the whole binding is dirty and, on a full pass only,
 * installs one inverse listener per input as a text watcher. Each listener copies its input's text
 * back through the matching setter of the payment held at that moment. Dirty bits are 0x1 from
 * setPayment and 0x2 from invalidateAll, swapped out under the object lock at the start of each
 * pass.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Payment;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAddPaymentBindingImpl extends FragmentAddPaymentBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slots 4 to 7 come from these ids; slots 1 to 3 are the bound inputs and slot 0 the root
        // container, eight in all as given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.piDialog, 4);
        sViewsWithIds.put(R.id.edCredit, 5);
        sViewsWithIds.put(R.id.edReceptionPhoneNumber, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows the word to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentAddPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // receptionPhoneInput is the view with id edReceptionPhoneNumber, creditInput the one with id edCredit
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[7]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[5]
            , (AutoCompleteTextView) bindings[2]
            , (LinearProgressIndicator) bindings[4]
        );
        // Tags on the bound inputs and the root container are cleared once they are mapped.
        this.amountInput.setTag(null);
        this.networkInput.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.verificationCodeInput.setTag(null);
        // The root keeps this binding under R.id.dataBinding so the library can return it for the
        // same root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 and 0x2 masks, so the next pass rewrites all three
                // inputs and reinstalls all three watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Only variable id 29 sets the payment; any other id returns false with no change.
        case 29: {
            setPayment((Payment) variable);
            break;
        }
        default: {
                variableSet = false;
        }
    }
    return variableSet;
}

    @Override
    public void setPayment(Payment Payment) {
        // Writes the payment, marks 0x1, notifies observers of property 29 and requests a rebind;
        // the inputs update only on the next executeBindings.
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swap and clear under the lock so bits set during this pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentNetwork = null;
        java.lang.String paymentAmount = null;
        java.lang.String paymentVerificationCode = null;
        Payment payment = this.mPayment;

        // With a null payment all three strings stay null and are still written: setPayment(null)
        // gives 0x1, 0x1 & 0x3 != 0, so each input is set to null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (payment != null) {
                    // read payment.network
                    paymentNetwork = payment.getNetwork();
                    // read payment.amount
                    paymentAmount = payment.getAmount();
                    // read payment.verificationCode
                    paymentVerificationCode = payment.getVerificationCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.amountInput, paymentAmount);
            TextViewBindingAdapter.setText(this.networkInput, paymentNetwork);
            TextViewBindingAdapter.setText(this.verificationCodeInput, paymentVerificationCode);
        }
        // Watchers are attached only when 0x2 is set, so a plain setPayment pass (0x1) keeps the
        // ones already installed.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, null, amountInputandroidTextAttrChanged);
            // The network input is watched by the listener named netWorkSpinner, which reads
            // networkInput and calls setNetwork.
            TextViewBindingAdapter.setTextWatcher(this.networkInput, null, null, null, netWorkSpinnerandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.verificationCodeInput, null, null, null, verificationCodeInputandroidTextAttrChanged);
        }
    }
    // listener impls
    public InverseBindingListener verificationCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Payment.verificationCode
            //         is Payment.setVerificationCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(verificationCodeInput);
            // Payment != null
            boolean PaymentJavaLangObjectNull;
            // Payment
            Payment payment = mPayment;




            PaymentJavaLangObjectNull = (payment) != (null);
            if (PaymentJavaLangObjectNull) {



                payment.setVerificationCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the amount: the text goes in as a String through setAmount, with no parsing
     * or range check here.
     */
    public InverseBindingListener amountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Payment.amount
            //         is Payment.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountInput);
            // Payment != null
            boolean PaymentJavaLangObjectNull;
            // Payment
            Payment payment = mPayment;



            PaymentJavaLangObjectNull = (payment) != (null);
            if (PaymentJavaLangObjectNull) {


                payment.setAmount(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the network; mPayment is read on each change, so after setPayment the next
     * edit goes to the new payment even before a rebind runs.
     */
    public InverseBindingListener netWorkSpinnerandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Payment.network
            //         is Payment.setNetwork((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(networkInput);
            // Payment != null
            boolean paymentNetworkJavaLangObjectNull;
            // Payment
            Payment payment = mPayment;



            paymentNetworkJavaLangObjectNull = (payment) != (null);
            if (paymentNetworkJavaLangObjectNull) {



                payment.setNetwork(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Always false; no local fields are observed, matching the zero count passed to the base
     * class.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
