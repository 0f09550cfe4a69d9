/*
 * Implements the promotion binding with a bit set of changed inputs: one bit per variable, from
 * 0x1 to 0x20, and 0x40 for a full refresh. Each setter stores its value, raises its bit under the
 * lock, notifies listeners and requests a rebind. executeBindings then copies the bits, derives
 * values, and writes to a group of views only when that group's mask overlaps the bits. Every mask
 * includes 0x40, so the invalidateAll call in the constructor makes the first pass write every
 * bound view.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.domain.entity.Promotion;

import java.util.Date;
import java.util.List;

import app.ui.binding.ViewBindings;

public class FragmentVelmeDexBindingImpl extends FragmentVelmeDexBinding {
  /**
   * Maps ids to slots 11 to 20 of the bindings array. Slots 0 to 10 hold the flipper, the slider
   * and the bound text views and buttons, which the private constructor reads by index.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    final android.util.SparseIntArray viewIdValues = new android.util.SparseIntArray();
    viewIdValues.put(com.ralsafen.android.R.id.guideline3, 11);
    viewIdValues.put(com.ralsafen.android.R.id.view3, 12);
    viewIdValues.put(com.ralsafen.android.R.id.guideline, 13);
    viewIdValues.put(com.ralsafen.android.R.id.guideline2, 14);
    viewIdValues.put(com.ralsafen.android.R.id.view2, 15);
    viewIdValues.put(com.ralsafen.android.R.id.toolbar, 16);
    viewIdValues.put(com.ralsafen.android.R.id.tvEdit, 17);
    viewIdValues.put(com.ralsafen.android.R.id.tvSeeAdvertiser, 18);
    viewIdValues.put(com.ralsafen.android.R.id.btnShare, 19);
    viewIdValues.put(com.ralsafen.android.R.id.btnContact, 20);
    sViewsWithIds = viewIdValues;
  }

  public FragmentVelmeDexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private FragmentVelmeDexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[20]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (com.google.android.material.button.MaterialButton) bindings[10]
      , (com.google.android.material.button.MaterialButton) bindings[19]
      , (androidx.constraintlayout.widget.Guideline) bindings[13]
      , (androidx.constraintlayout.widget.Guideline) bindings[14]
      , (androidx.constraintlayout.widget.Guideline) bindings[11]
      , (com.smarteist.autoimageslider.SliderView) bindings[1]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[16]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[17]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[18]
      , (com.google.android.material.textview.MaterialTextView) bindings[8]
      , (android.view.View) bindings[15]
      , (android.view.View) bindings[12]
      , (android.widget.ViewFlipper) bindings[0]
      );
    // Only the views that receive bound values have their tags cleared. The toolbar, share,
    // contact and the other views found by id are left as they are.
    this.btnPrimary.setTag(null);
    this.btnSecondary.setTag(null);
    this.imageSlider.setTag(null);
    this.tvCreatedAt.setTag(null);
    this.tvDescription.setTag(null);
    this.tvLastUpdated.setTag(null);
    this.tvPromoDuration.setTag(null);
    this.tvPromoPrice.setTag(null);
    this.tvPromoQuantity.setTag(null);
    this.tvTerms.setTag(null);
    this.vpMain.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    root.setTag(com.ralsafen.android.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Taking and clearing the bits under the lock means a setter called during this pass raises a
    // new bit and triggers another rebind instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean primaryChecked = mPrimaryChecked;
    Promotion promotion = mPromotion;
    java.lang.Long secondValue = mSecondValue;
    java.lang.Boolean secondaryChecked = mSecondaryChecked;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.Long firstValue = mFirstValue;
    // Mask 0x41 is primaryChecked or the full refresh. A null Boolean unboxes to false, which
    // leaves btnPrimary unchecked.
    boolean primaryCheckedBoolean = (dirtyFlags & 0x41L) != 0 ? ViewDataBinding.safeUnbox(primaryChecked) : false;
    List noImages = null;
    String description;
    Date updatedAt;
    List images;
    int termsVisibility;
    Date createdAt;
    String title;
    // Mask 0x52 joins promotion, clickListener and the full refresh. The slider needs both the
    // images and the listener, so a change to either one re-reads the images.
    if ((dirtyFlags & 0x52L) != 0) {
      // Inside this branch, 0x42 decides whether the promotion's text fields are read. When only
      // the listener changed, they get defaults that no view write below uses, because those
      // writes also test 0x42.
      long promotionDirtyFlags = dirtyFlags & 0x42L;
      if (promotionDirtyFlags != 0) {
        boolean linkedToEstablishment;
        if(promotion != null) {
          description = promotion.getDescription();
          updatedAt = promotion.getUpdatedAt();
          createdAt = promotion.getCreatedAt();
          linkedToEstablishment = promotion.isLinkedToEstablishment();
          title = promotion.getTitle();
        }
        else {
          description = null;
          updatedAt = null;
          createdAt = null;
          title = null;
          linkedToEstablishment = false;
        }
        if(promotionDirtyFlags != 0) {
          if(linkedToEstablishment) {
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x80L;
          }
        }
        // A null promotion counts as not linked, so tvTerms is set to GONE; a linked promotion
        // makes it VISIBLE.
        if(!linkedToEstablishment) {
          termsVisibility = android.view.View.GONE;
        }
        else {
          termsVisibility = android.view.View.VISIBLE;
        }
      }
      else {
        description = null;
        updatedAt = null;
        createdAt = null;
        title = null;
        termsVisibility = android.view.View.VISIBLE;
      }
      // Images are read whenever 0x52 matched, even if only the listener changed. With no
      // promotion, the slider receives null.
      images = promotion != null ? promotion.getImages() : noImages;
    }
    else {
      images = null;
      createdAt = null;
      description = null;
      updatedAt = null;
      title = null;
      termsVisibility = android.view.View.VISIBLE;
    }
    long secondValueDirtyFlags = dirtyFlags & 0x44L;
    // Example: setSecondValue(null) raises 0x4, so 0x44 is nonzero. The null unboxes to 0, and
    // setCompactNumber receives 0 for tvPromoQuantity.
    long secondValueLong = secondValueDirtyFlags != 0 ? ViewDataBinding.safeUnbox(secondValue) : 0L;
    long secondaryCheckedDirtyFlags = dirtyFlags & 0x48L;
    boolean secondaryCheckedBoolean = secondaryCheckedDirtyFlags != 0 ? ViewDataBinding.safeUnbox(secondaryChecked) : false;
    // Mask 0x60 is firstValue or the full refresh. The same unboxing rule sends 0 to tvPromoPrice
    // when the value is null.
    long firstValueDirtyFlags = dirtyFlags & 0x60L;
    long firstValueLong = firstValueDirtyFlags != 0 ? ViewDataBinding.safeUnbox(firstValue) : 0L;

    if ((dirtyFlags & 0x41L) != 0) {
      this.btnPrimary.setChecked(primaryCheckedBoolean);
    }
    if (secondaryCheckedDirtyFlags != 0) {
      this.btnSecondary.setChecked(secondaryCheckedBoolean);
    }
    if ((dirtyFlags & 0x52L) != 0) {
      // Example: setClickListener(l) alone leaves flags at 0x10. 0x52 & 0x10 is nonzero, so the
      // slider gets the current images and l. 0x42 & 0x10 is zero, so the dates and texts stay as
      // they were.
      ViewBindings.setSliderImages(this.imageSlider, images, clickListener);
    }
    if ((dirtyFlags & 0x42L) != 0) {
      ViewBindings.setDateTime(this.tvCreatedAt, createdAt);
      ViewBindings.setMarkdownText(this.tvDescription, description);
      ViewBindings.setDateTime(this.tvLastUpdated, updatedAt);
      // The promotion title, not a duration, goes through setMarkdownText into tvPromoDuration.
      ViewBindings.setMarkdownText(this.tvPromoDuration, title);
      this.tvTerms.setVisibility(termsVisibility);
    }
    if (firstValueDirtyFlags != 0) {
      ViewBindings.setCompactNumber(this.tvPromoPrice, firstValueLong);
    }
    if (secondValueDirtyFlags != 0) {
      ViewBindings.setCompactNumber(this.tvPromoQuantity, secondValueLong);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 64 is 0x40, the full-refresh bit. It replaces the pending bits instead of adding to
        // them, and every mask in executeBindings includes it.
        mDirtyFlags = 64L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
      boolean variableSet = true;
    // These ids are the ones each setter passes to notifyPropertyChanged. An unknown id returns
    // false, so the caller knows this layout has no such variable.
    if (19 == variableId) {
        setPrimaryChecked((java.lang.Boolean) value);
    }
    else if (30 == variableId) {
        setPromotion((Promotion) value);
    }
    else if (41 == variableId) {
        setSecondValue((java.lang.Long) value);
    }
    else if (23 == variableId) {
        setSecondaryChecked((java.lang.Boolean) value);
    }
    else if (16 == variableId) {
        setClickListener((android.view.View.OnClickListener) value);
    }
    else if (25 == variableId) {
        setFirstValue((java.lang.Long) value);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrimaryChecked(java.lang.Boolean PrimaryChecked) {
    this.mPrimaryChecked = PrimaryChecked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setPromotion(Promotion Promotion) {
    // The value is stored before bit 0x2 is raised, so the pass that sees that bit reads the new
    // promotion.
    this.mPromotion = Promotion;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setSecondValue(java.lang.Long SecondValue) {
    this.mSecondValue = SecondValue;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public void setSecondaryChecked(java.lang.Boolean SecondaryChecked) {
    this.mSecondaryChecked = SecondaryChecked;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }
  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setFirstValue(java.lang.Long FirstValue) {
    this.mFirstValue = FirstValue;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
   flag 0 (0x1L): primaryChecked
   flag 1 (0x2L): promotion
   flag 2 (0x4L): secondValue
   flag 3 (0x8L): secondaryChecked
   flag 4 (0x10L): clickListener
   flag 5 (0x20L): firstValue
   flag 6 (0x40L): invalidate all
   flag 7 (0x80L): promotion.linkedToEstablishment is false
   flag 8 (0x100L): promotion.linkedToEstablishment is true
   flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
