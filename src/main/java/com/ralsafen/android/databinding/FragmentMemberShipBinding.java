/*
 * Declares the membership screen's six views and its variables, with static inflate and bind
 * factories that return the concrete binding. showFab, isReady, isLoaded and viewModel have
 * abstract setters. The concrete class overrides them to mark the variable dirty and request a
 * rebind. isFollower and isGroup use plain setters that only store the value, so changing them
 * schedules no view update. Every getter returns the last stored value, which is null until set.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.ui.membership.MemberShipViewModel;

public abstract class FragmentMemberShipBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnListGroups;
    @NonNull
    public final MaterialAutoCompleteTextView edGroupe;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final LinearProgressIndicator progressBar;
    @NonNull
    public final EpoxyRecyclerView rvUsers;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Boxed Boolean so an unset variable stays null. The concrete binding reads null as false
     * through safeUnbox.
     */
    protected Boolean showFab;
    protected Boolean isReady;
    protected Boolean isLoaded;
    protected MemberShipViewModel viewModel;
    /** Which list the screen shows: a user's followers, or a group's members (else followings). */
    protected Boolean isFollower;
    protected Boolean isGroup;

    public FragmentMemberShipBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton btnListGroups, MaterialAutoCompleteTextView edGroupe,
            FloatingActionButton fab, LinearProgressIndicator progressBar,
            EpoxyRecyclerView rvUsers, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnListGroups = btnListGroups;
        this.edGroupe = edGroupe;
        this.fab = fab;
        this.progressBar = progressBar;
        this.rvUsers = rvUsers;
        this.toolbar = toolbar;
    }

    public abstract void setShowFab(@Nullable Boolean showFab);

    public abstract void setIsReady(@Nullable Boolean isReady);

    public abstract void setIsLoaded(@Nullable Boolean isLoaded);

    public abstract void setViewModel(@Nullable MemberShipViewModel viewModel);

    /**
     * Only stores the field. Unlike the abstract setters, it sets no dirty flag and requests no
     * rebind.
     */
    public void setIsFollower(@Nullable Boolean isFollower) {
        this.isFollower = isFollower;
    }

    /**
     * Only stores the field, like setIsFollower, with no dirty flag or rebind request.
     */
    public void setIsGroup(@Nullable Boolean isGroup) {
        this.isGroup = isGroup;
    }

    public Boolean getIsFollower() {
        return isFollower;
    }

    public Boolean getIsGroup() {
        return isGroup;
    }

    @NonNull
    public static FragmentMemberShipBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates fragment_member_ship with no parent and attach set to false. The caller must
        // therefore add getRoot() to a view hierarchy itself.
        return (FragmentMemberShipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_ship,
                null, false, null);
    }

    @NonNull
    public static FragmentMemberShipBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Returns the binding for a view already inflated from fragment_member_ship, with no
        // binding component.
        return (FragmentMemberShipBinding) ViewDataBinding.bind(null, view, R.layout.fragment_member_ship);
    }

    public Boolean getShowFab() {
        return showFab;
    }

    public Boolean getIsReady() {
        return isReady;
    }

    public Boolean getIsLoaded() {
        return isLoaded;
    }

    public MemberShipViewModel getViewModel() {
        return viewModel;
    }
}
