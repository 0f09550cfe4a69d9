/*
 * Declares the view references and the bindable user for the favorites layout, along with static
 * factories that create the concrete binding through the default data binding component. The
 * toolbar and avatar are not fields here; the generated subclass holds them and implements
 * setUser. Callers inflate a new tree or bind an existing fragment_favorites view and then read
 * the final fields.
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
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final TextInputEditText searchEdit;

  @NonNull
  public final EpoxyRecyclerView listRecycler;

  @NonNull
  public final TabLayout categoryTabs;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Set by the subclass's setUser; getUser returns it unchanged.
   */
  @Bindable
  public User mUser;

  /**
   * _localFieldCount sizes the base class's observed-field table, and the subclass passes 0.
   */
  public FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, TextInputEditText searchEdit,
      EpoxyRecyclerView listRecycler, TabLayout categoryTabs, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    this.listRecycler = listRecycler;
    this.categoryTabs = categoryTabs;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setUser(@Nullable User user);

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to its container.
    return (FragmentFavoritesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_favorites, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View view) {
    // Reuses a binding already tagged on the view, or creates one for fragment_favorites.
    return (FragmentFavoritesBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_favorites);
  }

    public User getUser() {
        return mUser;
    }
}
