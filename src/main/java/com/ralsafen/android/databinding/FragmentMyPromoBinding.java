/*
 * Declares typed handles for a back image, a search field, a promotion list and a ViewFlipper,
 * plus the bindable user, for the fragment_my_promo layout. A subclass supplies setUser and the
 * rebinding. inflate and bind create or attach instances through ViewDataBinding with the default
 * binding component.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentMyPromoBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView btnBack;
    @NonNull
    public final TextInputEditText edSearch;
    @NonNull
    public final EpoxyRecyclerView rvListPromotion;
    @NonNull
    public final ViewFlipper flipper;
    /**
     * Set only through the subclass's setUser; getUser returns it, and it is null before the first
     * call.
     */
    @Bindable
    public User mUser;
    public FragmentMyPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView btnBack, TextInputEditText edSearch, EpoxyRecyclerView rvListPromotion,
        ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.edSearch = edSearch;
        this.rvListPromotion = rvListPromotion;
        this.flipper = flipper;
    }

    public abstract void setUser(@Nullable User User);

    @NonNull
    public static FragmentMyPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMyPromoBinding>inflateInternal(inflater, R.layout.fragment_my_promo, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyPromoBinding bind(@NonNull View view) {
        // Attaches to a view tree of this layout that is already inflated, instead of inflating a
        // new one, and casts the result to this type.
        return (FragmentMyPromoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_promo);
    }

    public User getUser() {
        return mUser;
    }
}
