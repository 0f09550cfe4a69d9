/*
 * Declares the view references and the bindable user for the home layout, including the shimmer
 * container and the location label, along with static factories that build the concrete binding
 * through the default data binding component. A generated subclass implements setUser, holds the
 * toolbar and avatar, and supplies these views through the constructor. Callers inflate a new tree
 * or bind an existing fragment_home view.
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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final EpoxyRecyclerView listRecycler;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MaterialTextView locationText;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Set by the subclass's setUser; getUser returns the same reference.
   */
  @Bindable
  public User mUser;

  /**
   * _localFieldCount sizes the base class's observed-field table, and the subclass passes 0.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, TextInputEditText searchEdit,
      EpoxyRecyclerView listRecycler, ShimmerFrameLayout shimmerLayout,
      MaterialTextView locationText, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    this.listRecycler = listRecycler;
    this.shimmerLayout = shimmerLayout;
    this.locationText = locationText;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setUser(@Nullable User user);

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home,
        null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    // Returns a binding already tagged on the view, or creates one for fragment_home.
    return (FragmentHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_home);
  }

    public User getUser() {
        return mUser;
    }
}
