/*
 * Declares the binding for the full-size promotion layout: it holds the rounded image and the
 * title, description and subtitle texts, plus click and long-click listeners and the promotion as
 * variables, and offers static helpers to inflate the layout or bind an existing view. Compared
 * with the smaller promotion binding, it adds a long-click listener and a subtitle view, and its
 * variable fields carry an m prefix.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Promotion;

public abstract class ItemPromotionFullBinding extends ViewDataBinding {
  public final RoundedImageView promotionImage;

  public final MaterialTextView titleView;

  public final MaterialTextView descriptionView;

  public final MaterialTextView subtitleView;

  public View.OnClickListener mClickListener;

  public Promotion mPromotion;

  public View.OnLongClickListener mLongClickListener;

  /**
   * Passes the observable field count to the base class, then keeps the four views it receives.
   */
  public ItemPromotionFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView promotionImage, MaterialTextView titleView,
      MaterialTextView descriptionView, MaterialTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionImage = promotionImage;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.subtitleView = subtitleView;
  }

  public static ItemPromotionFullBinding inflate(LayoutInflater layoutInflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and does not attach the root.
    return (ItemPromotionFullBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_promotion_full, null, false, null);
  }

  public static ItemPromotionFullBinding bind(View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Expects a view inflated from item_promotion_full.
    return (ItemPromotionFullBinding) ViewDataBinding.bind(null, view, R.layout.item_promotion_full);
  }
}
