/*
 * Declares the binding for a promotion card: it holds the rounded promotion image and the title
 * and description texts, plus a click listener and the promotion as variables, and offers static
 * helpers to inflate the layout or bind an existing view. The subclass fills the variable fields
 * in setVariable and pushes them into the views.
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

public abstract class ItemPromotionBinding extends ViewDataBinding {
  public final RoundedImageView promotionImage;

  public final MaterialTextView descriptionText;

  public final MaterialTextView titleText;

  public View.OnClickListener clickListener;

  public Promotion promotion;

  /**
   * The view arguments arrive already cast from the subclass's mapped bindings array.
   */
  public ItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView promotionImage, MaterialTextView descriptionText,
      MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionImage = promotionImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public static ItemPromotionBinding inflate(LayoutInflater layoutInflater) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Inflates detached from any parent; the caller adds the root to a container.
    return (ItemPromotionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_promotion, null, false, null);
  }

  public static ItemPromotionBinding bind(View view) {
    DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
    // Expects a view inflated from item_promotion.
    return (ItemPromotionBinding) ViewDataBinding.bind(null, view, R.layout.item_promotion);
  }
}
