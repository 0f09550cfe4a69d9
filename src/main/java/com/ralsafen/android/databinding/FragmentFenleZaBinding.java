/*
 * Declares the typed view handles and the bindable user for a layout with a back image, a filter
 * button, a search field, an Epoxy list, category tabs and a ViewFlipper. The rebinding logic is
 * left to a subclass. Instances come from inflate or bind, which go through ViewDataBinding and
 * the default binding component. The subclass constructor hands each mapped view to this
 * constructor, and setUser, implemented there, is the only way the bound user changes.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentFenleZaBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView btnBack;
    @NonNull
    public final AppCompatImageButton btnFilter;
    @NonNull
    public final TextInputEditText edSearch;
    @NonNull
    public final EpoxyRecyclerView rvList;
    @NonNull
    public final TabLayout tabLayoutCategory;
    @NonNull
    public final ViewFlipper flipper;
    /**
     * Holds the user last passed to setUser and is null until then; getUser reads it back, and the
     * subclass reads it when it rebinds.
     */
    @Bindable
    public User mUser;
    public FragmentFenleZaBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundedImageView btnBack, AppCompatImageButton btnFilter,
        TextInputEditText edSearch, EpoxyRecyclerView rvListPublications, TabLayout tabLayoutCategory,
        ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnFilter = btnFilter;
        this.edSearch = edSearch;
        // The rvListPublications argument is kept in the field rvList, so code reaches the list
        // through that field name.
        this.rvList = rvListPublications;
        this.tabLayoutCategory = tabLayoutCategory;
        this.flipper = flipper;
    }

    public abstract void setUser(@Nullable User User);

    @NonNull
    public static FragmentFenleZaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attach set to false, so the caller must add the returned
        // binding's root view to a container itself.
        return ViewDataBinding.<FragmentFenleZaBinding>inflateInternal(inflater, R.layout.fragment_my_publication, null, false, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFenleZaBinding bind(@NonNull View view) {
        return (FragmentFenleZaBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_publication);
    }

    public User getUser() {
        return mUser;
    }
}
