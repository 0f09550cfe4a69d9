/*
 * Typed entry point for the activity_select_follower layout. It keeps the floating action button,
 * the placeholder card, the Epoxy recycler view and the toolbar as final fields, each set once by
 * the constructor from views the concrete subclass supplies. inflate and bind defer to
 * ViewDataBinding with this layout's id.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralsafen.android.R;

public abstract class ActivitySelectFollowerBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabSelected;

  @NonNull
  public final MaterialCardView placeHolder;

  @NonNull
  public final EpoxyRecyclerView rvUsers;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivitySelectFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabSelected, MaterialCardView placeHolder,
      CircularProgressIndicator progressBar, EpoxyRecyclerView rvUsers, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSelected = fabSelected;
    this.placeHolder = placeHolder;
    this.rvUsers = rvUsers;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySelectFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySelectFollowerBinding>inflateInternal(inflater, R.layout.activity_select_follower, null, false, null);
  }

  @NonNull
  public static ActivitySelectFollowerBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_select_follower, because the result is cast to
    // this type.
    return (ActivitySelectFollowerBinding) ViewDataBinding.bind(null, view, R.layout.activity_select_follower);
  }
}
