/*
 * Declares the binding for the fragment_detail_promo layout. It holds contact and share buttons,
 * two checkable buttons, an image slider, the toolbar, text views for dates, description, terms
 * and two numeric figures, and a root ViewFlipper. Six variables feed it: a Promotion, two Long
 * values, two Boolean checked states and a click listener. inflate and bind return the generated
 * subclass, which stores each value in its field and redraws only the views that depend on it. The
 * getters read those fields back.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Promotion;
import com.smarteist.autoimageslider.SliderView;

public abstract class FragmentVelmeDexBinding extends ViewDataBinding {
  public final MaterialButton btnContact;

  public final MaterialButton btnPrimary;

  public final MaterialButton btnSecondary;

  public final MaterialButton btnShare;

  public final SliderView imageSlider;

  public final MaterialToolbar toolbar;

  public final MaterialTextView tvCreatedAt;

  public final MaterialTextView tvDescription;

  public final MaterialTextView tvEdit;

  public final MaterialTextView tvLastUpdated;

  public final TextView tvPromoDuration;

  public final MaterialTextView tvPromoPrice;

  public final MaterialTextView tvPromoQuantity;

  public final MaterialTextView tvSeeAdvertiser;

  public final MaterialTextView tvTerms;

  public final ViewFlipper vpMain;

  /**
   * Source of the dates, description, title, terms visibility and slider images. When it is null
   * those values are passed as null, and the terms view is hidden.
   */
  public Promotion mPromotion;

  /**
   * Passed to ViewBindings.setCompactNumber for tvPromoQuantity; null is bound as 0.
   */
  public Long mSecondValue;

  /**
   * Checked state of btnSecondary; null is bound as unchecked.
   */
  public Boolean mSecondaryChecked;

  /**
   * Checked state of btnPrimary; null is bound as unchecked.
   */
  public Boolean mPrimaryChecked;

  /**
   * Passed to ViewBindings.setCompactNumber for tvPromoPrice; null is bound as 0.
   */
  public Long mFirstValue;

  /**
   * Handed to the image slider together with the promotion's images.
   */
  public View.OnClickListener mClickListener;

  public FragmentVelmeDexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContact, MaterialButton btnPrimary, MaterialButton btnSecondary,
      MaterialButton btnShare, Guideline guideline, Guideline guideline2, Guideline guideline3,
      SliderView imageSlider, MaterialToolbar toolbar, MaterialTextView tvCreatedAt,
      MaterialTextView tvDescription, MaterialTextView tvEdit, MaterialTextView tvLastUpdated,
      TextView tvPromoDuration, MaterialTextView tvPromoPrice, MaterialTextView tvPromoQuantity,
      MaterialTextView tvSeeAdvertiser, MaterialTextView tvTerms, View view2, View view3,
      ViewFlipper vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContact = btnContact;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnShare = btnShare;
    this.imageSlider = imageSlider;
    this.toolbar = toolbar;
    this.tvCreatedAt = tvCreatedAt;
    this.tvDescription = tvDescription;
    this.tvEdit = tvEdit;
    this.tvLastUpdated = tvLastUpdated;
    this.tvPromoDuration = tvPromoDuration;
    this.tvPromoPrice = tvPromoPrice;
    this.tvPromoQuantity = tvPromoQuantity;
    this.tvSeeAdvertiser = tvSeeAdvertiser;
    this.tvTerms = tvTerms;
    this.vpMain = vpMain;
  }

  public abstract void setPromotion(Promotion promotion);

  public abstract void setSecondValue(Long secondValue);

  public abstract void setSecondaryChecked(Boolean secondaryChecked);

  public abstract void setPrimaryChecked(Boolean primaryChecked);

  public abstract void setFirstValue(Long firstValue);

  public abstract void setClickListener(View.OnClickListener clickListener);

  /**
   * Inflates fragment_detail_promo with no parent and without attaching; the caller places the
   * root view.
   */
  public static FragmentVelmeDexBinding inflate(LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentVelmeDexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_promo, null, false, null);
  }

  /**
   * Wraps a view already inflated from fragment_detail_promo.
   */
  public static FragmentVelmeDexBinding bind(View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentVelmeDexBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_promo);
  }

    public Promotion getPromotion() {
        return mPromotion;
    }

    public Long getSecondValue() {
        return mSecondValue;
    }

    public Boolean getSecondaryChecked() {
        return mSecondaryChecked;
    }

    public Boolean getPrimaryChecked() {
        return mPrimaryChecked;
    }

    public Long getFirstValue() {
        return mFirstValue;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
}
