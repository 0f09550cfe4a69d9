/*
 * Declares the my-advert layout's four views and a user variable, with static inflate and bind
 * factories that return the concrete binding. setUser is abstract, so setting the user goes
 * through the concrete class's dirty flag and rebind request. getUser returns the last stored
 * user, which is null until set.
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

public abstract class FragmentMyAdvertBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView btnBack;
    @NonNull
    public final TextInputEditText edSearch;
    @NonNull
    public final EpoxyRecyclerView advertList;
    @NonNull
    public final ViewFlipper flipper;
    protected User user;

    public FragmentMyAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView btnBack, TextInputEditText edSearch, EpoxyRecyclerView advertList,
            ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.edSearch = edSearch;
        this.advertList = advertList;
        this.flipper = flipper;
    }

    /**
     * Abstract so the concrete binding can mark the user dirty and schedule the profile image
     * update.
     */
    public abstract void setUser(@Nullable User user);

    @NonNull
    public static FragmentMyAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates fragment_my_advert with no parent and attach set to false, so the caller adds
        // getRoot() to its hierarchy.
        return (FragmentMyAdvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_advert,
                null, false, null);
    }

    @NonNull
    public static FragmentMyAdvertBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Returns the binding for a view already inflated from fragment_my_advert, with no binding
        // component.
        return (FragmentMyAdvertBinding) ViewDataBinding.bind(null, view, R.layout.fragment_my_advert);
    }

    public User getUser() {
        return user;
    }
}
