/*
 * Holds typed handles for a floating button, an Epoxy list and a toolbar from the
 * fragment_payment_dashboard layout, with no bindable variables. inflate creates a detached view
 * tree and bind attaches to one already inflated. Both use ViewDataBinding with the default
 * binding component, and a subclass passes the views into the constructor.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralsafen.android.R;

public abstract class FragmentPaymentDashboardBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fabAddCredit;
    @NonNull
    public final EpoxyRecyclerView rvPayment;
    @NonNull
    public final MaterialToolbar toolbar;
    public FragmentPaymentDashboardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FloatingActionButton fabAddCredit, EpoxyRecyclerView rvPayment,
        MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAddCredit = fabAddCredit;
        this.rvPayment = rvPayment;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentPaymentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is not added to any container, and
        // the caller must attach it.
        return ViewDataBinding.<FragmentPaymentDashboardBinding>inflateInternal(inflater, R.layout.fragment_payment_dashboard, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPaymentDashboardBinding bind(@NonNull View view) {
        return (FragmentPaymentDashboardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_payment_dashboard);
    }
}
