/*
 * Declares the binding for a header row with a "see more" link: it holds the see-more text view
 * and three variables (header title, see-more visibility and its click listener), and offers
 * static helpers to inflate the layout or bind an existing view. The visibility is a boxed
 * Boolean, so it may be null.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;

public abstract class ItemHeaderAndSeeMoreBinding extends ViewDataBinding {
  public final MaterialTextView seeMoreView;

  public Boolean seeMoreVisible;

  public String headerTitle;

  public View.OnClickListener seeMoreClickListener;

  /**
   * Sets up the base class with the observable field count, then keeps the see-more view.
   */
  public ItemHeaderAndSeeMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView seeMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeMoreView = seeMoreView;
  }

  public static ItemHeaderAndSeeMoreBinding inflate(LayoutInflater layoutInflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent or attachment; the caller adds the root to a container.
    return (ItemHeaderAndSeeMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_header_and_see_more, null, false,
        null);
  }

  public static ItemHeaderAndSeeMoreBinding bind(View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Expects a view inflated from item_header_and_see_more.
    return (ItemHeaderAndSeeMoreBinding) ViewDataBinding.bind(null, view, R.layout.item_header_and_see_more);
  }
}
