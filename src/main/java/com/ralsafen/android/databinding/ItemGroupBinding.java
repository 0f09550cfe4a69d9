/*
 * Declares the binding for a group row: it holds the action button and title text views plus four
 * variables (root click and long-click listeners, a button click listener, and the group), and
 * offers static helpers to inflate the layout or attach to an already inflated view. The subclass
 * fills the variable fields in setVariable.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;

public abstract class ItemGroupBinding extends ViewDataBinding {
  public final AppCompatImageButton actionButton;

  public final MaterialTextView titleText;

  public View.OnClickListener rootClickListener;

  public View.OnClickListener buttonClickListener;

  public Group group;

  public View.OnLongClickListener rootLongClickListener;

  /**
   * _localFieldCount is the number of observable fields tracked, passed straight to the base
   * class.
   */
  public ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionButton, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.titleText = titleText;
  }

  public static ItemGroupBinding inflate(LayoutInflater layoutInflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container.
    return (ItemGroupBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_group, null, false, null);
  }

  public static ItemGroupBinding bind(View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Expects a view that was inflated from the item_group layout.
    return (ItemGroupBinding) ViewDataBinding.bind(null, view, R.layout.item_group);
  }
}
