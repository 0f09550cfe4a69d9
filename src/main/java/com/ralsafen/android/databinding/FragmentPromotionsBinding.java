/*
 * Declares the typed view handles and the user variable for the promotions screen layout. A
 * concrete subclass fills the handles from the inflated hierarchy and implements setUser. The
 * inflate and bind factories hand the work to the data-binding library and cast its result to this
 * type, so they only succeed for views built from the fragment_promotions layout.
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
import com.google.android.material.textfield.TextInputEditText;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentPromotionsBinding extends ViewDataBinding {
  public final AppCompatImageButton btnFilter;

  public final TextInputEditText edSearch;

  public final RoundedImageView imgAvatar;

  public final EpoxyRecyclerView rvPromotions;

  /**
   * Holds the last user passed to setUser. It is not final, and it stays null until a user is set;
   * getUser returns whatever is stored.
   */
  public User mUser;

  public final ViewFlipper viewFlipper;

  public FragmentPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView imgAvatar, AppCompatImageButton btnFilter, TextInputEditText edSearch,
      EpoxyRecyclerView rvPromotions, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.btnFilter = btnFilter;
    this.edSearch = edSearch;
    this.rvPromotions = rvPromotions;
    this.viewFlipper = viewFlipper;
  }

  public abstract void setUser(User user);

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  public static FragmentPromotionsBinding inflate(LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return (FragmentPromotionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_promotions, null, false, null);
  }

  public static FragmentPromotionsBinding bind(View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return (FragmentPromotionsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_promotions);
  }

    public User getUser() {
        return mUser;
    }
}
