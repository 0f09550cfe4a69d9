/*
 * Declares the my-event layout's four views and a user variable, with static inflate and bind
 * factories that return the concrete binding. setUser is abstract so the concrete class can mark
 * the user dirty and request a rebind. getUser returns the last stored user, which is null until
 * one is set.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentMyEventBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView btnBack;
    @NonNull
    public final TextInputEditText edSearch;
    @NonNull
    public final EpoxyRecyclerView eventList;
    @NonNull
    public final ViewFlipper flipper;
    protected User user;

    public FragmentMyEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView btnBack, TextInputEditText edSearch, EpoxyRecyclerView eventList,
            ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.edSearch = edSearch;
        this.eventList = eventList;
        this.flipper = flipper;
    }

    /**
     * Abstract so the concrete binding can flag the user dirty and refresh the profile image.
     */
    public abstract void setUser(@Nullable User user);

    @NonNull
    public static FragmentMyEventBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates fragment_my_event with no parent and attach set to false, leaving the caller to
        // add getRoot() to a hierarchy.
        return (FragmentMyEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_event,
                null, false, null);
    }

    @NonNull
    public static FragmentMyEventBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Returns the binding for a view already inflated from fragment_my_event.
        return (FragmentMyEventBinding) ViewDataBinding.bind(null, view, R.layout.fragment_my_event);
    }

    public User getUser() {
        return user;
    }
}
