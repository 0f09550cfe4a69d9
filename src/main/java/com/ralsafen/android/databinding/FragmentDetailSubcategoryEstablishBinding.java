/*
 * Holds typed references to the views of the fragment_detail_subcategory_establish layout, which
 * holds a ViewFlipper, a text input, a filter button and an Epoxy list, plus two bound variables,
 * a user and a subtitle. Callers get an instance through inflate or bind, which return the
 * generated subclass, then push data through setUser and setSubtitle. That subclass stores the
 * values in mUser and mSubtitle and refreshes the views. The constructor stores three of the views
 * twice, so each pair of fields points at one view object.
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
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentDetailSubcategoryEstablishBinding extends ViewDataBinding {
  public final AppCompatImageButton btnFilter;

  public final TextInputEditText edSearch;

  public final EpoxyRecyclerView rvListEtablissement;

  public final ViewFlipper vpMain;

  /** The same views under the names DetailSubCategoryEstablishFragment reads. */
  public final ViewFlipper flipper;

  public final EpoxyRecyclerView establishmentList;

  public final AppCompatImageButton filterButton;

  public String mSubtitle;

  public User mUser;

  /**
   * Each alias field gets the same reference as its counterpart, so vpMain and flipper are the
   * identical ViewFlipper, and a listener set through either acts on that one view.
   */
  public FragmentDetailSubcategoryEstablishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnFilter, TextInputEditText edSearch,
      EpoxyRecyclerView rvListEtablissement, ViewFlipper vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.edSearch = edSearch;
    this.rvListEtablissement = rvListEtablissement;
    this.vpMain = vpMain;
    this.flipper = vpMain;
    this.establishmentList = rvListEtablissement;
    this.filterButton = btnFilter;
  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setUser(User user);

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to its own container.
   */
  public static FragmentDetailSubcategoryEstablishBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentDetailSubcategoryEstablishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_subcategory_establish, null, false, null);
  }

  public static FragmentDetailSubcategoryEstablishBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentDetailSubcategoryEstablishBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_subcategory_establish);
  }

    public String getSubtitle() {
        return mSubtitle;
    }

    public User getUser() {
        return mUser;
    }
}
