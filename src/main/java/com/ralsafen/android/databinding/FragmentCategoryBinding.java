/*
 * Declares typed fields for the views of the fragment_category layout, a User slot, and static
 * helpers that inflate the layout or bind an existing view of it. A concrete subclass supplies the
 * views through the constructor and the body of setUser. getUser reads back what that setter
 * stored.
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
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

/**
 * The user value is stored by the subclass's setUser. Unlike FragmentAdvertBinding, this layout
 * has no back button.
 */
public abstract class FragmentCategoryBinding extends ViewDataBinding {

    public final AppCompatImageButton btnFilter;
    public final TextInputEditText edSearch;
    public final EpoxyRecyclerView rvCategory;
    public final TabLayout tabLayoutType;
    public final ViewFlipper viewFlipper;

    /**
     * Stays null until setUser runs.
     */
    protected User user;

    /**
     * Each view argument goes into the final field of the same name; the first three arguments are
     * passed on to ViewDataBinding.
     */
    public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton btnFilter, TextInputEditText edSearch, EpoxyRecyclerView rvCategory, TabLayout tabLayoutType, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.edSearch = edSearch;
        this.rvCategory = rvCategory;
        this.tabLayoutType = tabLayoutType;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container.
     */
    public static FragmentCategoryBinding inflate(LayoutInflater inflater) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, null);
    }

    /**
     * Binds a view of fragment_category that is already inflated, instead of inflating a new one.
     */
    public static FragmentCategoryBinding bind(View view) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (FragmentCategoryBinding) ViewDataBinding.bind(null, view, R.layout.fragment_category);
    }

    public abstract void setUser(User user);

    public User getUser() {
        return user;
    }
}
