/*
 * Declares typed fields for the views of the fragment_advert layout, a User slot, and static
 * helpers that inflate the layout or bind an existing view of it. A concrete subclass passes in
 * its mapped views and implements setUser. getUser returns whatever that setter stored.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentAdvertBinding extends ViewDataBinding {

    public final RoundedImageView btnBack;
    public final AppCompatImageButton btnFilter;
    public final TextInputEditText edSearch;
    public final EpoxyRecyclerView rvListAdvert;
    public final TabLayout tabLayoutType;
    /** The same tab row as tabLayoutType: the advert2 listeners read it under this name. */
    public final TabLayout tabLayout;
    public final ViewFlipper viewFlipper;

    /**
     * Null until setUser runs; the subclass then hands loadRoundedImage a null profile URL.
     */
    protected User user;

    /**
     * The single tabLayoutType argument fills both tab fields, and viewFlipper is the slot-0 root
     * view in the subclass.
     */
    public FragmentAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView btnBack, AppCompatImageButton btnFilter, TextInputEditText edSearch, EpoxyRecyclerView rvListAdvert, TabLayout tabLayoutType, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.edSearch = edSearch;
        this.rvListAdvert = rvListAdvert;
        this.tabLayoutType = tabLayoutType;
        this.tabLayout = tabLayoutType;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot() to its
     * container.
     */
    public static FragmentAdvertBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentAdvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advert, null, false, null);
    }

    /**
     * Binds a view of fragment_advert that is already inflated, instead of inflating a new one.
     */
    public static FragmentAdvertBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentAdvertBinding) ViewDataBinding.bind(null, view, R.layout.fragment_advert);
    }

    public abstract void setUser(User user);

    public User getUser() {
        return user;
    }
}
