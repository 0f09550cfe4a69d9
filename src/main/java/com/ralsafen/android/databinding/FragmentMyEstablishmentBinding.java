/*
 * Declares the my-establishment layout's four views and a user variable, with static inflate and
 * bind factories that return the concrete binding. The same ViewFlipper is exposed under two field
 * names, flipper and viewFlipper. setUser is abstract so the concrete class can mark the user
 * dirty and rebind. getUser returns the last stored user, which is null until set.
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

public abstract class FragmentMyEstablishmentBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView btnBack;
    @NonNull
    public final TextInputEditText edSearch;
    @NonNull
    public final EpoxyRecyclerView establishmentList;
    @NonNull
    public final ViewFlipper flipper;
    /** flipper under the name MyEstablishmentFragment reads. */
    @NonNull
    public final ViewFlipper viewFlipper;
    protected User user;

    public FragmentMyEstablishmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RoundedImageView btnBack, TextInputEditText edSearch,
            EpoxyRecyclerView establishmentList, ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.edSearch = edSearch;
        this.establishmentList = establishmentList;
        this.flipper = flipper;
        // Both fields refer to one ViewFlipper, so a change made through either name affects the
        // same view.
        this.viewFlipper = flipper;
    }

    /**
     * Abstract so the concrete binding can set its dirty bit and schedule the profile image
     * update.
     */
    public abstract void setUser(@Nullable User user);

    @NonNull
    public static FragmentMyEstablishmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attach set to false; the caller must add getRoot() to a
        // hierarchy.
        return (FragmentMyEstablishmentBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_my_establishment, null, false, null);
    }

    @NonNull
    public static FragmentMyEstablishmentBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Returns the binding for a view already inflated from fragment_my_establishment.
        return (FragmentMyEstablishmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_my_establishment);
    }

    public User getUser() {
        return user;
    }
}
