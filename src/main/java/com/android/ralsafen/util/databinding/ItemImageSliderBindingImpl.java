package com.android.ralsafen.util.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;

import app.ui.binding.ViewBindings;

/**
 * Loads imageUrl into sliderImage. Changes are recorded as bits in dirtyFlags while holding this
 * object's lock: 0x1 marks a new imageUrl and 0x2 a full invalidation. requestRebind schedules
 * executeBindings, which takes and clears the bits and loads the image when either is set.
 */
public class ItemImageSliderBindingImpl extends ItemImageSliderBinding {
  /**
   * Starts as -1, with every bit set, so the binding already counts as pending before the
   * constructor's invalidateAll sets it to 0x2.
   */
  public long dirtyFlags = -1L;

  public ItemImageSliderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills two slots: index 0 the root LinearLayout and index 1 the image view, as
    // the casts in the private constructor expect.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  // The child views are mapped once and shared with the super constructor
  private ItemImageSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0 ,(AppCompatImageView) bindings[1]);
    this.sliderImage.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under R.id.dataBinding so later lookups on that view return
    // this instance.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so the first pass loads the image even if imageUrl is never set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 17 is the only variable accepted; any other id returns false and changes nothing. A value
    // that is not a String throws ClassCastException in the cast.
    if (17 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(String ImageUrl) {
    this.imageUrl = ImageUrl;
    synchronized(this) {
      // The bit is set before the rebind request so the pass it schedules sees the change.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a set arriving during binding leaves a new bit
      // for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String ImageUrl = imageUrl;
    // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so
    // the image loads even when ImageUrl is null.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindings.loadImage(this.sliderImage, ImageUrl);
    }
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
