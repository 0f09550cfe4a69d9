/*
 * Typed entry point for the fragment_add_advert layout, with two variables: a Boolean
 * switchChecked and an Advert, whose setters the concrete subclass implements. The constructor
 * stores each child view once under its layout name and again under alias names, so several fields
 * point at the same view, for example edTitle and edNomAdvert, or edGroupe, groupDropdown and
 * autoCompleteGroup. setLocationEnabled and bind(Advert) only forward to setSwitchChecked and
 * setAdvert, and the getters return whatever was last stored in mSwitchChecked and mAdvert.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;

public abstract class FragmentAddAdvertBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final MaterialAutoCompleteTextView edCity;

  @NonNull
  public final MaterialAutoCompleteTextView edCountry;

  @NonNull
  public final TextInputEditText edDescription;

  @NonNull
  public final MaterialAutoCompleteTextView edGroupe;

  @NonNull
  public final TextInputEditText edTitle;

  @NonNull
  public final MaterialAutoCompleteTextView edState;

  @NonNull
  public final MaterialAutoCompleteTextView edType;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final MaterialCardView placeHolderCard;

  @NonNull
  public final EpoxyRecyclerView rvImages;

  @NonNull
  public final MaterialToolbar toolbar;

  // The same views under the names the add-advert screen and its helpers use.
  @NonNull
  public final MaterialCardView placeHolder;

  @NonNull
  public final TextInputEditText edNomAdvert;

  @NonNull
  public final MaterialAutoCompleteTextView edProvince;

  @NonNull
  public final MaterialAutoCompleteTextView countryDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView stateDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView cityDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView typeDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView groupDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteGroup;

  @NonNull
  public final EpoxyRecyclerView imagesRecyclerView;

  /**
   * Holds the last value given to setSwitchChecked and is null until one is set; the concrete
   * binding reads it when it rebinds.
   */
  public Boolean mSwitchChecked;

  /**
   * Holds the last advert given to setAdvert. While it is null the text fields are bound to null
   * and text edits are not written back.
   */
  public Advert mAdvert;

  public FragmentAddAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFinish, MaterialAutoCompleteTextView edCity,
      MaterialAutoCompleteTextView edCountry, TextInputEditText edDescription,
      MaterialAutoCompleteTextView edGroupe, TextInputEditText edTitle,
      MaterialAutoCompleteTextView edState, MaterialAutoCompleteTextView edType,
      SwitchMaterial switchMaterial, ConstraintLayout lyEstablishIdentity,
      LinearLayoutCompat lytNavigation, MaterialCardView placeHolderCard,
      CircularProgressIndicator progressBar, EpoxyRecyclerView rvImages, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.edCity = edCity;
    this.edCountry = edCountry;
    this.edDescription = edDescription;
    this.edGroupe = edGroupe;
    this.edTitle = edTitle;
    this.edState = edState;
    this.edType = edType;
    this.switchMaterial = switchMaterial;
    this.placeHolderCard = placeHolderCard;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    // Alias fields are assigned from the same parameters, so replacing a view means updating every
    // alias that points to it.
    this.placeHolder = placeHolderCard;
    this.edNomAdvert = edTitle;
    // edProvince and stateDropdown both alias edState.
    this.edProvince = edState;
    this.countryDropdown = edCountry;
    this.stateDropdown = edState;
    this.cityDropdown = edCity;
    this.typeDropdown = edType;
    this.groupDropdown = edGroupe;
    this.autoCompleteGroup = edGroupe;
    this.imagesRecyclerView = rvImages;
  }

  /** The location switch (the switchChecked variable), as the screen's helpers set it. */
  public void setLocationEnabled(@Nullable Boolean locationEnabled) {
    // Has the same effect as calling setSwitchChecked directly: the value is stored, its dirty bit
    // is set and a rebind is requested.
    setSwitchChecked(locationEnabled);
  }

  /** Binds the title and description of [advert] (the advert variable). */
  public void bind(@Nullable Advert advert) {
    // Shares its name with the static bind(View), which wraps a view; this instance method only
    // forwards to setAdvert.
    setAdvert(advert);
  }

  public abstract void setSwitchChecked(@Nullable Boolean switchChecked);

  public abstract void setAdvert(@Nullable Advert advert);

  @NonNull
  public static FragmentAddAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToParent is false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentAddAdvertBinding>inflateInternal(inflater, R.layout.fragment_add_advert, null, false, null);
  }

  @NonNull
  public static FragmentAddAdvertBinding bind(@NonNull View view) {
    return (FragmentAddAdvertBinding) ViewDataBinding.bind(null, view, R.layout.fragment_add_advert);
  }

    /**
     * Returns the stored Boolean as it is, which may be null; the concrete binding treats null as
     * false when it sets the switch.
     */
    public Boolean getSwitchChecked() {
        return mSwitchChecked;
    }

    public Advert getAdvert() {
        return mAdvert;
    }
}
