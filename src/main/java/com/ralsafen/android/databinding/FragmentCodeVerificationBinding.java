/*
 * Declares the code-verification screen's binding type and its inflate and bind factories for the
 * fragment_code_verification layout. Only the verify button and the PIN entry view are kept as
 * fields. The layout container, placeholder card and progress indicator are accepted by the
 * constructor but not stored.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralsafen.android.R;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class FragmentCodeVerificationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnVerify;
    @NonNull
    public final OtpTextView pinView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and FragmentCodeVerificationBindingImpl
     * passes 0 for it.
     */
    public FragmentCodeVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnVerify
            , LinearLayoutCompat linearLayout2
            , OtpTextView pinView
            , MaterialCardView placeHolder
            , CircularProgressIndicator progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.pinView = pinView;
    }

    @NonNull
    public static FragmentCodeVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (FragmentCodeVerificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_code_verification, null, false, null);
    }

    @NonNull
    public static FragmentCodeVerificationBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Wraps a view that is already inflated from this layout, instead of inflating a new one.
        return (FragmentCodeVerificationBinding) ViewDataBinding.bind(null, view, R.layout.fragment_code_verification);
    }
}
