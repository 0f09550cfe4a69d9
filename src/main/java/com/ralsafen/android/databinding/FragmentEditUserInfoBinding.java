/*
 * Declares the binding for the fragment_edit_user_info form. It has a save button, first-name,
 * last-name and phone fields, drop-downs for age range, gender, country, province and city, a
 * placeholder card, a progress bar and the toolbar, plus one user variable. inflate and bind
 * return the generated subclass, which implements setUser. The constructor stores most drop-downs
 * and the placeholder twice, under the parameter name and under the layout-id name. Both fields of
 * a pair therefore share one view object, and a change made through either shows on the same
 * widget.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentEditUserInfoBinding extends ViewDataBinding {
  public final MaterialButton btnSave;

  public final MaterialAutoCompleteTextView edCity;

  public final MaterialAutoCompleteTextView edCityEstablishment;

  public final MaterialAutoCompleteTextView edType;

  public final TextInputEditText etFirstname;

  public final TextInputEditText etLastname;

  public final MaterialAutoCompleteTextView etUserGender;

  public final TextInputEditText etUserPhone;

  public final MaterialAutoCompleteTextView tvCountries;

  public final MaterialCardView tvProfile;

  public final MaterialToolbar toolbar;

  /**
   * The form's views under the names of the layout ids (the fields above are named otherwise:
   * edCity holds the age-range view, edCityEstablishment the city, edType the country,
   * tvCountries the province, tvProfile the placeholder).
   */
  public final MaterialAutoCompleteTextView edAgeRange;
  public final MaterialAutoCompleteTextView edGender;
  public final MaterialAutoCompleteTextView edCountry;
  public final MaterialAutoCompleteTextView edState;
  public final MaterialAutoCompleteTextView edTown;
  public final MaterialCardView placeHolder;
  public final LinearProgressIndicator progressBar;

  /**
   * getUser returns this field. This class never assigns it, so any value it holds comes from a
   * subclass.
   */
  public User mUser;

  /**
   * The views arrive already resolved; this constructor only stores references and does no lookup
   * of its own.
   */
  public FragmentEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, MaterialAutoCompleteTextView edCity,
      MaterialAutoCompleteTextView edCityEstablishment, MaterialAutoCompleteTextView edType,
      TextInputEditText etFirstname, TextInputEditText etLastname,
      MaterialAutoCompleteTextView etUserGender, TextInputEditText etUserPhone,
      MaterialAutoCompleteTextView tvCountries, LinearLayoutCompat userInfoContainer,
      MaterialCardView tvProfile, LinearProgressIndicator progressBar, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.edCity = edCity;
    this.edCityEstablishment = edCityEstablishment;
    this.edType = edType;
    this.etFirstname = etFirstname;
    this.etLastname = etLastname;
    this.etUserGender = etUserGender;
    this.etUserPhone = etUserPhone;
    this.tvCountries = tvCountries;
    this.tvProfile = tvProfile;
    this.toolbar = toolbar;
    // These are second names for the same objects. For instance, edAgeRange and edCity are one
    // widget, so a listener or adapter set through either acts on the same view.
    this.edAgeRange = edCity;
    this.edGender = etUserGender;
    this.edCountry = edType;
    this.edState = tvCountries;
    this.edTown = edCityEstablishment;
    this.placeHolder = tvProfile;
    this.progressBar = progressBar;
  }

  public abstract void setUser(User user);

  /**
   * Inflates with no parent and without attaching; the caller adds the root view to its container.
   */
  public static FragmentEditUserInfoBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentEditUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_user_info, null, false, null);
  }

  /**
   * Wraps an existing view that was inflated from fragment_edit_user_info.
   */
  public static FragmentEditUserInfoBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentEditUserInfoBinding) ViewDataBinding.bind(null, view, R.layout.fragment_edit_user_info);
  }

    public User getUser() {
        return mUser;
    }
}
