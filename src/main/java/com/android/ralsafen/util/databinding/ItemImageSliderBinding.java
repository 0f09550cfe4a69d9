/*
 * Abstract binding for the item_image_slider layout. It exposes the sliderImage view and an
 * imageUrl variable that subclasses set through setImageUrl. The static inflate and bind go
 * through ViewDataBinding, which finds the concrete class through the registered mapper.
 */
package com.android.ralsafen.util.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;

public abstract class ItemImageSliderBinding extends ViewDataBinding {
  /**
   * Zero because the binding observes no observable fields.
   */
  public static final int LOCAL_FIELD_COUNT;

  public final AppCompatImageView sliderImage;

  /**
   * Protected so the implementation writes it in setImageUrl and reads it in executeBindings.
   */
  protected String imageUrl;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemImageSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView sliderImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sliderImage = sliderImage;
  }

  public abstract void setImageUrl(String imageUrl);

  public static ItemImageSliderBinding inflate(LayoutInflater inflater) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // itself.
    return (ItemImageSliderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_image_slider, null, false, null);
  }

  public static ItemImageSliderBinding bind(View view) {
    DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
    // The view must come from this layout; the mapper's tag check rejects other views.
    return (ItemImageSliderBinding) ViewDataBinding.bind(null, view, R.layout.item_image_slider);
  }

    public String getImageUrl() {
        return imageUrl;
    }
}
