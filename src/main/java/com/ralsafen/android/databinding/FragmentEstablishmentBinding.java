/*
 * Declares the view references and the bindable user for the establishment layout, along with
 * static factories that build a concrete binding through the default data binding component. A
 * generated subclass implements setUser and supplies the views through this constructor. Callers
 * either inflate a new view tree or bind one already built from fragment_establishment, and then
 * read views from the final fields.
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

public abstract class FragmentEstablishmentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final TextInputEditText searchEdit;

  /** searchEdit under the name EstablishmentFragment reads. */
  @NonNull
  public final TextInputEditText edSearch;

  @NonNull
  public final EpoxyRecyclerView listRecycler;

  @NonNull
  public final TabLayout categoryTabs;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Assigned by the subclass's setUser; getUser returns the same reference.
   */
  @Bindable
  public User mUser;

  /**
   * _localFieldCount sizes the base class's table of observed fields, and the subclass passes 0.
   */
  public FragmentEstablishmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, AppCompatImageButton backButton,
      TextInputEditText searchEdit, EpoxyRecyclerView listRecycler, TabLayout categoryTabs,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.searchEdit = searchEdit;
    // Both fields hold the same instance, so a change made through either name affects the same
    // text field.
    this.edSearch = searchEdit;
    this.listRecycler = listRecycler;
    this.categoryTabs = categoryTabs;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setUser(@Nullable User user);

  @NonNull
  public static FragmentEstablishmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToParent false, so the caller must attach the returned
    // root itself. The cast holds because the layout id selects the generated subclass.
    return (FragmentEstablishmentBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_establishment, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEstablishmentBinding bind(@NonNull View view) {
    // Returns the binding already tagged on the view if there is one; otherwise it creates one for
    // fragment_establishment.
    return (FragmentEstablishmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, R.layout.fragment_establishment);
  }

    public User getUser() {
        return mUser;
    }
}
