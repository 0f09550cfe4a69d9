/*
 * Exposes typed handles for a next button, country code and phone number fields, and a placeholder
 * layout of the fragment_phone_verification layout. A subclass passes the mapped views to the
 * constructor. inflate and bind create or attach instances through ViewDataBinding with the
 * default binding component.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralsafen.android.R;

public abstract class FragmentPhoneVerificationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnNext;
    @NonNull
    public final AppCompatEditText edCountryCode;
    @NonNull
    public final AppCompatEditText edPhoneNumber;
    @NonNull
    public final LinearLayoutCompat placeHolder;
    public FragmentPhoneVerificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnNext, AppCompatEditText edCountryCode,
        AppCompatEditText edPhoneNumber, LinearLayoutCompat form, LinearLayoutCompat placeHolder,
        ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.edCountryCode = edCountryCode;
        this.edPhoneNumber = edPhoneNumber;
        this.placeHolder = placeHolder;
    }

    @NonNull
    public static FragmentPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root has no parent and is not attached, so the caller must add it to a
        // container.
        return ViewDataBinding.<FragmentPhoneVerificationBinding>inflateInternal(inflater, R.layout.fragment_phone_verification, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPhoneVerificationBinding bind(@NonNull View view) {
        return (FragmentPhoneVerificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phone_verification);
    }
}
