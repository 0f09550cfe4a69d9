/*
 * Declares the binding for the fragment_edit_city layout. It has typed fields for the toolbar, the
 * country, state and city pickers, a checkbox, a placeholder card and an edit button, plus a
 * selected flag and a user variable. inflate and bind return the generated subclass, which
 * implements the setters. That subclass's setSelected stores the value in mSelected, then updates
 * the checkbox and the input fields on the next rebind.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentEditCityBinding extends ViewDataBinding {
  public final MaterialButton btnEdit;

  public final AppCompatCheckBox checkboxItem;

  public final MaterialAutoCompleteTextView edCity;

  public final MaterialAutoCompleteTextView edCountry;

  public final MaterialAutoCompleteTextView edState;

  public final MaterialCardView placeHolder;

  public final MaterialToolbar toolbar;

  /**
   * Stays null until setSelected runs; the subclass unboxes null as false when it binds.
   */
  public Boolean mSelected;

  public FragmentEditCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnEdit, AppCompatCheckBox checkboxItem, MaterialAutoCompleteTextView edCity,
      MaterialAutoCompleteTextView edCountry, MaterialAutoCompleteTextView edState,
      MaterialCardView placeHolder, LinearProgressIndicator progressBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.checkboxItem = checkboxItem;
    this.edCity = edCity;
    this.edCountry = edCountry;
    this.edState = edState;
    this.placeHolder = placeHolder;
    this.toolbar = toolbar;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setUser(User user);

  /**
   * Inflates with no parent and without attaching, so placing the root view is left to the caller.
   */
  public static FragmentEditCityBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentEditCityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_city, null, false, null);
  }

  /**
   * Wraps a view already inflated from fragment_edit_city instead of creating a new one.
   */
  public static FragmentEditCityBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentEditCityBinding) ViewDataBinding.bind(null, view, R.layout.fragment_edit_city);
  }

    /**
     * Returns the last value given to setSelected, or null before any call.
     */
    public Boolean getSelected() {
        return mSelected;
    }
}
