/*
 * Declares the establishment detail screen's binding type, with inflate and bind factories for the
 * fragment_detail_establishment layout. It keeps the screen's buttons, day picker, cover image,
 * services list, toolbar, text views and view flipper as public final fields. It also holds six
 * variables: edit and share flags, a rating, a review count, the establishment and a user. The
 * setters for those variables are abstract and left to a subclass, while the getters only read the
 * fields back.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import ca.fentatec.materialdaypicker.MaterialDayPicker;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;
import com.ralsafen.android.domain.entity.User;

public abstract class FragmentDetailEstablishmentBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned once in the constructor, so each keeps the same view
     * for the binding's lifetime.
     */
    @NonNull
    public final MaterialButton btnCall;
    @NonNull
    public final MaterialButton btnDirections;
    @NonNull
    public final MaterialButton btnShareEstablishment;
    @NonNull
    public final MaterialButton btnContactEstablishment;
    @NonNull
    public final MaterialDayPicker dayPicker;
    @NonNull
    public final FloatingActionButton fabEdit;
    @NonNull
    public final AppCompatImageView ivCover;
    @NonNull
    public final EpoxyRecyclerView rvServices;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final MaterialTextView tvName;
    @NonNull
    public final MaterialTextView tvAddress;
    @NonNull
    public final MaterialTextView tvPhone;
    @NonNull
    public final MaterialTextView tvWebsite;
    @NonNull
    public final MaterialTextView tvDescription;
    @NonNull
    public final MaterialTextView tvSchedule;
    @NonNull
    public final MaterialTextView tvCategory;
    @NonNull
    public final MaterialTextView tvOwner;
    @NonNull
    public final MaterialTextView tvRatingLabel;
    @NonNull
    public final MaterialTextView tvReviews;
    @NonNull
    public final MaterialTextView tvDistance;
    @NonNull
    public final MaterialTextView tvPriceRange;
    @NonNull
    public final MaterialTextView tvTags;
    @NonNull
    public final MaterialTextView tvStatus;
    @NonNull
    public final MaterialTextView tvCreatedAt;
    @NonNull
    public final MaterialTextView tvUpdatedAt;
    @NonNull
    public final MaterialTextView tvEmail;
    @NonNull
    public final MaterialTextView tvLabel;
    @NonNull
    public final ViewFlipper viewFlipper;
    /** The edit text (tvSchedule's view, id tvEdit) under the name DetailEstablishmentFragment reads. */
    public final MaterialTextView tvEdit;
    /**
     * The variable fields are public, so code can assign them directly. A direct assignment
     * bypasses the abstract setters declared below.
     */
    @Nullable
    public Boolean mShowEdit;
    @Nullable
    public Long mRating;
    @Nullable
    public Long mReviewCount;
    @Nullable
    public Establishment mEstablishment;
    @Nullable
    public User mUser;
    @Nullable
    public Boolean mShowShare;

    /**
     * Accepts every view the layout exposes but does not keep them all: the three guidelines,
     * tvRating and the two divider views are dropped after the call.
     */
    public FragmentDetailEstablishmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnCall
            , MaterialButton btnDirections
            , MaterialButton btnShareEstablishment
            , MaterialButton btnContactEstablishment
            , MaterialDayPicker dayPicker
            , FloatingActionButton fabEdit
            , Guideline guideline
            , Guideline guideline2
            , Guideline guideline3
            , AppCompatImageView ivCover
            , EpoxyRecyclerView rvServices
            , MaterialToolbar toolbar
            , MaterialTextView tvName
            , MaterialTextView tvAddress
            , MaterialTextView tvPhone
            , MaterialTextView tvWebsite
            , MaterialTextView tvDescription
            , MaterialTextView tvSchedule
            , MaterialTextView tvCategory
            , MaterialTextView tvOwner
            , MaterialTextView tvRating
            , MaterialTextView tvRatingLabel
            , MaterialTextView tvReviews
            , MaterialTextView tvDistance
            , MaterialTextView tvPriceRange
            , MaterialTextView tvTags
            , MaterialTextView tvStatus
            , MaterialTextView tvCreatedAt
            , MaterialTextView tvUpdatedAt
            , MaterialTextView tvEmail
            , MaterialTextView tvLabel
            , View viewDivider
            , View viewDivider2
            , ViewFlipper viewFlipper
    ) {
        // _localFieldCount is passed straight to ViewDataBinding before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCall = btnCall;
        this.btnDirections = btnDirections;
        this.btnShareEstablishment = btnShareEstablishment;
        this.btnContactEstablishment = btnContactEstablishment;
        this.dayPicker = dayPicker;
        this.fabEdit = fabEdit;
        this.ivCover = ivCover;
        this.rvServices = rvServices;
        this.toolbar = toolbar;
        this.tvName = tvName;
        this.tvAddress = tvAddress;
        this.tvPhone = tvPhone;
        this.tvWebsite = tvWebsite;
        this.tvDescription = tvDescription;
        this.tvSchedule = tvSchedule;
        this.tvCategory = tvCategory;
        this.tvOwner = tvOwner;
        this.tvRatingLabel = tvRatingLabel;
        this.tvReviews = tvReviews;
        this.tvDistance = tvDistance;
        this.tvPriceRange = tvPriceRange;
        this.tvTags = tvTags;
        this.tvStatus = tvStatus;
        this.tvCreatedAt = tvCreatedAt;
        this.tvUpdatedAt = tvUpdatedAt;
        this.tvEdit = tvSchedule;
        this.tvEmail = tvEmail;
        this.tvLabel = tvLabel;
        this.viewFlipper = viewFlipper;
    }

    @NonNull
    public static FragmentDetailEstablishmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root in a container.
        return (FragmentDetailEstablishmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_establishment, null, false, null);
    }

    @NonNull
    public static FragmentDetailEstablishmentBinding bind(@NonNull View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentDetailEstablishmentBinding) ViewDataBinding.bind(null, view, R.layout.fragment_detail_establishment);
    }

    /**
     * Callers who set the variables through these methods, rather than through the m-prefixed
     * fields, get whatever handling the subclass's implementation adds.
     */
    public abstract void setShowEdit(@Nullable Boolean showEdit);

    public abstract void setRating(@Nullable Long rating);

    public abstract void setReviewCount(@Nullable Long reviewCount);

    public abstract void setEstablishment(@Nullable Establishment establishment);

    public abstract void setUser(@Nullable User user);

    public abstract void setShowShare(@Nullable Boolean showShare);

    /**
     * Each getter returns its field as it stands. The constructor never sets these fields, so they
     * stay null until a value is assigned.
     */
    public Boolean getShowEdit() {
        return mShowEdit;
    }

    public Long getRating() {
        return mRating;
    }

    public Long getReviewCount() {
        return mReviewCount;
    }

    public Establishment getEstablishment() {
        return mEstablishment;
    }

    /**
     * Returns the user held by this binding, which is null until set.
     */
    public User getUser() {
        return mUser;
    }

    public Boolean getShowShare() {
        return mShowShare;
    }
}
