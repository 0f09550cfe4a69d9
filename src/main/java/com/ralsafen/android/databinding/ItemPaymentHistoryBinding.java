/*
 * Declares the binding for a payment history row: it holds the credit text, amount text and
 * verification view plus the payment variable, and offers static helpers to inflate the layout or
 * bind an existing view. The date view and the code that fills these views live in the subclass.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Payment;

public abstract class ItemPaymentHistoryBinding extends ViewDataBinding {
  public final MaterialTextView creditText;

  public final MaterialTextView amountText;

  public final View verificationView;

  public Payment payment;

  /**
   * The three views arrive from the subclass, already cast from its mapped bindings array.
   */
  public ItemPaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView creditText, MaterialTextView amountText, View verificationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditText = creditText;
    this.amountText = amountText;
    this.verificationView = verificationView;
  }

  public static ItemPaymentHistoryBinding inflate(LayoutInflater layoutInflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Inflates detached from any parent; the caller must add the root to a container.
    return (ItemPaymentHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_payment_history, null, false, null);
  }

  public static ItemPaymentHistoryBinding bind(View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Expects a view inflated from item_payment_history.
    return (ItemPaymentHistoryBinding) ViewDataBinding.bind(null, view, R.layout.item_payment_history);
  }
}
