/*
 * Renders a payment row from one variable: the amount gets a dollar prefix, the credit goes
 * through a string resource, the creation date is formatted, and the verification state sets a
 * background. setVariable marks the payment dirty with bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the bits, and when the payment bit or the rebind-all bit
 * 0x2 is set it rebuilds all four views together.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;

public class ItemPaymentHistoryBindingImpl extends ItemPaymentHistoryBinding  {

    // views
    public final com.google.android.material.textview.MaterialTextView dateText;

    public ItemPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root layout, 1 verification view, 2 amount text, 3 credit text, 4 date
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemPaymentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.creditText.setTag(null);
        this.amountText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.dateText = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.dateText.setTag(null);
        this.verificationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts with the rebind-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 29 is known; anything else returns false.
        boolean variableSet = true;
        if (29 == variableId) {
            this.payment = (com.ralsafen.android.domain.entity.Payment) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a payment set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountJavaLangStringPrice = null;
        com.ralsafen.android.domain.entity.Payment payment = this.payment;
        java.lang.String stringFormatTxtProfileCurrentCreditPaymentC = null;
        java.lang.String stringFormatAmount = null;
        com.ralsafen.android.util.VerificationState paymentVerificationState = null;
        // Defaults to 0, so a null payment still formats a credit of 0.
        long paymentCredit = 0;
        java.util.Date paymentCreatedAt = null;


        if ((dirtyFlags & 0x3L) != 0) {


            // With a null payment the amount, date and verification state stay null.
            if (payment != null) {
                // read payment.verificationState
                paymentVerificationState = payment.getVerificationState();
                // read payment.amount
                amountJavaLangStringPrice = payment.getAmount();
                // read payment.credit
                paymentCredit = payment.getCredit();
                // read payment.createdAt
                paymentCreatedAt = payment.getCreatedAt();
            }


            // read String.format("$ %s", payment.amount)
            stringFormatAmount = java.lang.String.format("$ %s", amountJavaLangStringPrice);
            // read creditText.getResources().getString(R.string.txt_current_credit, payment.credit)
            stringFormatTxtProfileCurrentCreditPaymentC = creditText.getResources().getString(R.string.txt_current_credit, paymentCredit);
        }
        // Same 0x3 mask as above: payment changed or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setMarkdownText(this.creditText, stringFormatTxtProfileCurrentCreditPaymentC);
            TextViewBindingAdapter.setText(this.amountText, stringFormatAmount);
            // Formats the creation date with the dd MMM yyyy pattern; what a null date shows is
            // left to setDateOrDash.
            ViewBindings.setDateOrDash(this.dateText, paymentCreatedAt, "dd MMM yyyy");
            ViewBindings.setVerificationBackground(this.verificationView, paymentVerificationState);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits with 0x2, which the 0x3 mask includes.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
