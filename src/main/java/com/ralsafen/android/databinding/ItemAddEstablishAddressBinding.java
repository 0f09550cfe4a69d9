/*
 * Declares the view handles and the establishment variable for the address entry item. A concrete
 * subclass supplies the five views in constructor order and implements setEstablishment. The
 * factories delegate to the data-binding library for the item_add_establish_address layout and
 * cast the result to this type.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

public abstract class ItemAddEstablishAddressBinding extends ViewDataBinding {
  public final MaterialAutoCompleteTextView edCity;

  public final MaterialAutoCompleteTextView edCountry;

  public final TextInputEditText edDetailedAddress;

  public final MaterialAutoCompleteTextView edState;

  /**
   * Stays null until setEstablishment runs; getEstablishment returns it as stored.
   */
  public Establishment mEstablishment;

  public final ConstraintLayout root;

  /** The state (province) field under the name the establishment form reads. */
  public final MaterialAutoCompleteTextView edProvince;

  public ItemAddEstablishAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView edCity,
      MaterialAutoCompleteTextView edCountry, TextInputEditText edDetailedAddress,
      MaterialAutoCompleteTextView edState, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCity = edCity;
    this.edCountry = edCountry;
    this.edDetailedAddress = edDetailedAddress;
    this.edState = edState;
    this.root = root;
    // edProvince is the same object as edState, so either name reaches the one view.
    this.edProvince = edState;
  }

  public abstract void setEstablishment(Establishment establishment);

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself.
   */
  public static ItemAddEstablishAddressBinding inflate(LayoutInflater inflater) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return (ItemAddEstablishAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_establish_address, null,
        false, null);
  }

  /**
   * The given view must come from item_add_establish_address for the cast to succeed.
   */
  public static ItemAddEstablishAddressBinding bind(View view) {
    DataBindingComponent ignored = DataBindingUtil.getDefaultComponent();
    return (ItemAddEstablishAddressBinding) ViewDataBinding.bind(null, view, R.layout.item_add_establish_address);
  }

    public Establishment getEstablishment() {
        return mEstablishment;
    }
}
