/*
 * Declares the group-list layout's four views and the user variable, with static inflate and bind
 * factories that return the concrete binding. setUser is abstract. getUser reads the public field
 * mUser, so code that writes mUser directly changes what getUser returns without going through
 * setUser.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentMyGroupBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final EpoxyRecyclerView groupList;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Public and read by getUser. Unlike the other bindings shown here, the variable field is
     * named mUser and is not protected.
     */
    public User mUser;

    public FragmentMyGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton fab, LinearProgressIndicator progressBar,
            EpoxyRecyclerView groupList, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.progressBar = progressBar;
        this.groupList = groupList;
        this.toolbar = toolbar;
    }

    /**
     * Abstract; the concrete binding defines how setting the user updates the views.
     */
    public abstract void setUser(@Nullable User user);

    @NonNull
    public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates fragment_my_group with no parent and attach set to false, so the caller adds
        // getRoot() to its hierarchy.
        return (FragmentMyGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_group,
                null, false, null);
    }

    @NonNull
    public static FragmentMyGroupBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Returns the binding for a view already inflated from fragment_my_group, with no binding
        // component.
        return (FragmentMyGroupBinding) ViewDataBinding.bind(null, view, R.layout.fragment_my_group);
    }

    public User getUser() {
        return mUser;
    }
}
