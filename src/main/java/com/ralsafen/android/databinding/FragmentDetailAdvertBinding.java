/*
 * Declares the advert detail screen's binding type, with inflate and bind factories for the
 * fragment_detail_advert layout. It stores the buttons, image slider, toolbar, text views and
 * flipper the screen uses. It also holds six variables: the subscription and favourite states, the
 * view count, the advert, a click listener and a price amount. Their setters are abstract, so
 * FragmentDetailAdvertBindingImpl can mark each change dirty and rebind. The getters read the
 * fields directly, and a few extra accessors expose the same fields under other names.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;
import com.smarteist.autoimageslider.SliderView;

public abstract class FragmentDetailAdvertBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnContact;
    @NonNull
    public final MaterialButton btnNotify;
    @NonNull
    public final MaterialButton btnFavorite;
    @NonNull
    public final MaterialButton btnShare;
    @NonNull
    public final FloatingActionButton fabNavigate;
    @NonNull
    public final SliderView sliderImages;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView tvCreatedAt;
    @NonNull
    public final MaterialTextView tvDescription;
    @NonNull
    public final MaterialTextView tvEdit;
    @NonNull
    public final MaterialTextView tvUpdatedAt;
    @NonNull
    public final MaterialTextView tvTitle;
    @NonNull
    public final MaterialTextView tvPrice;
    @NonNull
    public final MaterialTextView tvViews;
    @NonNull
    public final MaterialTextView tvSeeAdvertiser;
    /** The same view as tvSeeAdvertiser: DetailAdvertFragment opens the advertiser's page from it. */
    @NonNull
    public final MaterialTextView tvAdvertiserName;
    @NonNull
    public final ViewFlipper viewFlipper;
    /**
     * The variables are protected and are written by the abstract setters. A getter returns the
     * last value set even before the next bind pass has run.
     */
    @Nullable
    protected Boolean subscribed;
    @Nullable
    protected Long viewCount;
    @Nullable
    protected Advert advert;
    @Nullable
    protected Boolean favorited;
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected Long priceAmount;

    /**
     * The three guidelines, tvShowEstablishment, view2 and view3 are accepted to match the layout
     * but are not stored. Every other view goes into its field.
     */
    public FragmentDetailAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnContact
            , MaterialButton btnNotify
            , MaterialButton btnFavorite
            , MaterialButton btnShare
            , FloatingActionButton fabNavigate
            , Guideline guideline
            , Guideline guideline2
            , Guideline guideline3
            , SliderView sliderImages
            , MaterialToolbar toolbar
            , MaterialTextView tvCreatedAt
            , MaterialTextView tvDescription
            , MaterialTextView tvEdit
            , MaterialTextView tvUpdatedAt
            , MaterialTextView tvTitle
            , MaterialTextView tvPrice
            , MaterialTextView tvViews
            , MaterialTextView tvSeeAdvertiser
            , MaterialTextView tvShowEstablishment
            , View view2
            , View view3
            , ViewFlipper viewFlipper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContact = btnContact;
        this.btnNotify = btnNotify;
        this.btnFavorite = btnFavorite;
        this.btnShare = btnShare;
        this.fabNavigate = fabNavigate;
        this.sliderImages = sliderImages;
        this.toolbar = toolbar;
        this.tvCreatedAt = tvCreatedAt;
        this.tvDescription = tvDescription;
        this.tvEdit = tvEdit;
        this.tvUpdatedAt = tvUpdatedAt;
        this.tvTitle = tvTitle;
        this.tvPrice = tvPrice;
        this.tvViews = tvViews;
        this.tvSeeAdvertiser = tvSeeAdvertiser;
        this.tvAdvertiserName = tvSeeAdvertiser;
        this.viewFlipper = viewFlipper;
    }

    @NonNull
    public static FragmentDetailAdvertBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attach, so the caller must add the root to a container.
        return (FragmentDetailAdvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_advert, null, false, null);
    }

    @NonNull
    public static FragmentDetailAdvertBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from this layout.
        return (FragmentDetailAdvertBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_advert);
    }

    /**
     * Each abstract setter here is implemented in FragmentDetailAdvertBindingImpl. There it stores
     * the value, ORs in its own dirty bit, notifies listeners and requests a rebind.
     */
    public abstract void setSubscribed(@Nullable Boolean subscribed);

    public abstract void setViewCount(@Nullable Long viewCount);

    public abstract void setAdvert(@Nullable Advert advert);

    public abstract void setFavorited(@Nullable Boolean favorited);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setPriceAmount(@Nullable Long priceAmount);

    /**
     * These getters only read the fields and never trigger a bind.
     */
    public Boolean getSubscribed() {
        return subscribed;
    }

    public Long getViewCount() {
        return viewCount;
    }

    public Advert getAdvert() {
        return advert;
    }

    /**
     * getFavorited and isFavorited return the same field.
     */
    public Boolean getFavorited() {
        return favorited;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public Long getPriceAmount() {
        return priceAmount;
    }

    /** DetailAdvertFragment reads and sets favorited (the like state) as isFavorited. */
    public Boolean isFavorited() {
        return favorited;
    }

    /** The images' click listener, as DetailAdvertFragment names it. */
    public View.OnClickListener getDetailAdvertClickListener() {
        return clickListener;
    }

    /**
     * Delegates to the abstract setClickListener, so the listener is stored, marked dirty and
     * rebound onto the slider exactly as with setClickListener.
     */
    public void setDetailAdvertClickListener(@Nullable View.OnClickListener detailAdvertClickListener) {
        setClickListener(detailAdvertClickListener);
    }
}
