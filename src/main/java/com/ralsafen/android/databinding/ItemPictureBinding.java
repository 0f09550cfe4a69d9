/*
 * Declares the binding for a picture tile with two variables, an image URL and a click listener,
 * and no view fields; the subclass keeps its own references to the card and image. Static helpers
 * inflate the layout or bind an existing view.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;

public abstract class ItemPictureBinding extends ViewDataBinding {
  public String imageUrl;

  public View.OnClickListener clickListener;

  public ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemPictureBinding inflate(LayoutInflater layoutInflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching the root.
    return (ItemPictureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_picture, null, false, null);
  }

  public static ItemPictureBinding bind(View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Expects a view inflated from item_picture.
    return (ItemPictureBinding) ViewDataBinding.bind(null, view, R.layout.item_picture);
  }
}
