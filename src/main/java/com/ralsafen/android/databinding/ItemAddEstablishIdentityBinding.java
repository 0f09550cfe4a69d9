/*
 * Holds the views of the establishment identity layout and the Establishment they show, for a
 * concrete subclass to bind. The constructor stores each of the seven views under its layout name
 * and then again under a second name, so that category and edCategory, for example, are one and
 * the same view object. The static inflate and bind helpers pass the layout resource to
 * ViewDataBinding, which creates the concrete binding. That subclass implements setEstablishment
 * and fills mEstablishment.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

public abstract class ItemAddEstablishIdentityBinding extends ViewDataBinding {

  public final MaterialAutoCompleteTextView category;

  public final TextInputEditText description;

  public final TextInputEditText contactEmail;

  public final TextInputEditText name;

  public final TextInputEditText phoneNumber;

  public final MaterialAutoCompleteTextView subCategory;

  public final ConstraintLayout rootLayout;

  /** The identity fields under the names the establishment form reads. */
  public final MaterialAutoCompleteTextView edCategory;

  public final MaterialAutoCompleteTextView edCategoryEstablish;

  public final MaterialAutoCompleteTextView edSubCategory;

  public final MaterialAutoCompleteTextView edSubCategoryEstablish;

  public final TextInputEditText edNameEstablish;

  public final TextInputEditText edDescriptionEstablish;

  public final TextInputEditText edEmailEstablish;

  public final TextInputEditText edPhoneEstablish;

  /**
   * The establishment shown by the fields. The subclass's setEstablishment sets it, and
   * getEstablishment and the subclass's text listeners read it. It is null until set.
   */
  public Establishment mEstablishment;

  public ItemAddEstablishIdentityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialAutoCompleteTextView category, TextInputEditText description,
      TextInputEditText contactEmail, TextInputEditText name, TextInputEditText phoneNumber,
      MaterialAutoCompleteTextView subCategory, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.description = description;
    this.contactEmail = contactEmail;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.subCategory = subCategory;
    this.rootLayout = rootLayout;
    // These aliases point at the views stored just above, not at fresh lookups, so a change made
    // through either name shows in the same widget.
    this.edCategory = category;
    this.edCategoryEstablish = category;
    this.edSubCategory = subCategory;
    this.edSubCategoryEstablish = subCategory;
    this.edNameEstablish = name;
    this.edDescriptionEstablish = description;
    this.edEmailEstablish = contactEmail;
    this.edPhoneEstablish = phoneNumber;
  }

  public abstract void setEstablishment(Establishment establishment);

  public static ItemAddEstablishIdentityBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a view tree itself.
    return (ItemAddEstablishIdentityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_establish_identity, null, false, null);
  }

  public static ItemAddEstablishIdentityBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds to a view that already holds this layout instead of inflating a new one.
    return (ItemAddEstablishIdentityBinding) ViewDataBinding.bind(null, view, R.layout.item_add_establish_identity);
  }

    public Establishment getEstablishment() {
        return mEstablishment;
    }
}
