/*
 * Keeps an establishment detail screen's views in step with six bound values: a show-edit flag, a
 * review count, a user, a show-share flag, an establishment and a rating. Each setter stores its
 * value, sets one bit in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those bits and rewrites only the views that depend on the
 * changed values. The constructors locate the views once and hand them to the superclass, then
 * mark everything dirty so the first pass fills every bound view. Bit 0x40 stands for a full
 * refresh and is part of every mask that executeBindings tests.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import advert.AdvertLocationKt;
import app.ui.binding.ViewBindings;

import com.ralsafen.android.R;

public class FragmentDetailEstablishmentBindingImpl extends FragmentDetailEstablishmentBinding {

    /**
     * Maps the ids of views this binding never writes (guidelines, toolbar, picture list, several
     * buttons and labels) to slots 19 to 33 of the bindings array. Slots 0 to 18 hold the root
     * ViewFlipper and the views whose tags are cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.guideline, 21);
        sViewsWithIds.put(R.id.guideline2, 22);
        sViewsWithIds.put(R.id.view2, 23);
        sViewsWithIds.put(R.id.fabNavigate, 24);
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.tvEdit, 26);
        sViewsWithIds.put(R.id.rvListEstablishPicture, 27);
        sViewsWithIds.put(R.id.tvMorePromotion, 28);
        sViewsWithIds.put(R.id.tvMoreEvent, 29);
        sViewsWithIds.put(R.id.tvMoreAdverts, 30);
        sViewsWithIds.put(R.id.tvSeeAdvertiser, 31);
        sViewsWithIds.put(R.id.btnShare, 32);
        sViewsWithIds.put(R.id.btnContact, 33);
    }

    /**
     * Asks mapBindings for 34 slots, covering indices 0 to 33; the highest index used is
     * btnContact's 33, so a view placed at a higher index would not fit.
     */
    public FragmentDetailEstablishmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the superclass expects, in the superclass's parameter
     * order; a layout whose view at a slot has another type makes the cast throw
     * ClassCastException. The 0 says no observable fields are tracked, which is why onFieldChange
     * has nothing to handle. Field initializers run after super returns, so mDirtyFlags starts as
     * all ones and is then replaced by invalidateAll at the end of this constructor.
     */
    private FragmentDetailEstablishmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (ca.fentatec.materialdaypicker.MaterialDayPicker) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[27]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Clears the tag on each view that receives bound values, the views found through their
        // layout tags rather than their ids; executeBindings later reuses the tag of tvPhone and
        // tvEmail for the phone number and the email.
        this.btnDirections.setTag(null);
        this.btnShareEstablishment.setTag(null);
        this.dayPicker.setTag(null);
        this.ivCover.setTag(null);
        this.tvAddress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvCreatedAt.setTag(null);
        this.tvDescription.setTag(null);
        this.tvDistance.setTag(null);
        this.tvEmail.setTag(null);
        this.tvUpdatedAt.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPriceRange.setTag(null);
        this.tvCategory.setTag(null);
        this.tvTags.setTag(null);
        this.tvWebsite.setTag(null);
        this.tvOwner.setTag(null);
        this.viewFlipper.setTag(null);
        // Stores this binding on the root under the dataBinding key so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Sets only the full-refresh bit and schedules a pass, so the first executeBindings
        // updates every bound view even though no setter has run yet.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing into them, because 0x40 on its own already matches every
     * mask in executeBindings and so makes the individual variable bits unnecessary.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including bits that setters added after the
     * last pass; this binding has no nested bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter, for example 8 to setEstablishment and 25
     * to setRating. An unknown id returns false and changes nothing. A value of the wrong type
     * makes the cast throw ClassCastException, while null passes every cast and clears that
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setShowEdit((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setReviewCount((java.lang.Long) variable);
        }
        else if (39 == variableId) {
            setUser((com.ralsafen.android.domain.entity.User) variable);
        }
        else if (23 == variableId) {
            setShowShare((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setEstablishment((com.ralsafen.android.domain.entity.Establishment) variable);
        }
        else if (25 == variableId) {
            setRating((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its own bit under the lock (0x1
     * here, rising to 0x20 for setRating), notify listeners of the same id that setVariable uses,
     * then request a rebind. Bits accumulate until executeBindings clears them, so all values set
     * before a pass are applied in that pass.
     */
    @Override
    public void setShowEdit(@Nullable java.lang.Boolean ShowEdit) {
        this.mShowEdit = ShowEdit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setReviewCount(@Nullable java.lang.Long ReviewCount) {
        this.mReviewCount = ReviewCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.ralsafen.android.domain.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setShowShare(@Nullable java.lang.Boolean ShowShare) {
        this.mShowShare = ShowShare;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setEstablishment(@Nullable com.ralsafen.android.domain.entity.Establishment Establishment) {
        this.mEstablishment = Establishment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setRating(@Nullable java.lang.Long Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Always returns false: no observable fields are registered, so no field change can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step; a setter that runs
        // during the pass sets a fresh bit and so gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so the whole pass works on one consistent set of
        // values.
        java.lang.Boolean showEdit = mShowEdit;
        java.lang.Long reviewCount = mReviewCount;
        com.ralsafen.android.domain.entity.User user = mUser;
        java.lang.Boolean showShare = mShowShare;
        com.ralsafen.android.domain.entity.Establishment establishment = mEstablishment;
        java.lang.Long rating = mRating;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowEdit = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowShare = false;
        long androidxDatabindingViewDataBindingSafeUnboxReviewCount = 0;
        java.lang.String userEmail = null;
        java.util.List<ca.fentatec.materialdaypicker.MaterialDayPicker.Weekday> establishmentSchedule = null;
        java.lang.String establishmentImages0 = null;
        double establishmentLatitude = 0;
        java.util.Date establishmentOpeningDateSaturday = null;
        boolean establishmentSurveyLinkIsNull = false;
        java.util.Date establishmentClosingDateSaturday = null;
        java.lang.String establishmentDescription = null;
        double establishmentLongitude = 0;
        java.lang.String establishmentPhoneNumber = null;
        java.lang.String establishmentName = null;
        java.util.Date establishmentOpeningDate = null;
        java.lang.String establishmentDetailedAddress = null;
        java.lang.String establishmentSurveyLink = null;
        java.util.Date establishmentUpdatedAt = null;
        java.util.List<java.lang.String> establishmentImages = null;
        java.util.Date establishmentClosingDate = null;
        java.util.Date establishmentCreatedAt = null;
        long androidxDatabindingViewDataBindingSafeUnboxRating = 0;

        // Each mask is one variable's bit plus 0x40, so a group runs when that variable changed or
        // on a full refresh. For example, setRating(1200L) alone leaves dirtyFlags at 0x20; only
        // the two 0x60 tests pass, and tvPriceRange is the only view rewritten.
        if((dirtyFlags & 0x41L) != 0) {
            // safeUnbox turns a null Boolean into false and a null Long into 0, so a cleared
            // variable shows as unchecked or zero instead of throwing on unboxing.
            androidxDatabindingViewDataBindingSafeUnboxShowEdit = ViewDataBinding.safeUnbox(showEdit);
        }
        if((dirtyFlags & 0x42L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxReviewCount = ViewDataBinding.safeUnbox(reviewCount);
        }
        if((dirtyFlags & 0x44L) != 0) {
            // A null user leaves userEmail null, which clears tvEmail's tag further down.
            if(user != null) {
                // read user.email
                userEmail = user.getEmail();
            }
        }
        if((dirtyFlags & 0x48L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxShowShare = ViewDataBinding.safeUnbox(showShare);
        }
        if((dirtyFlags & 0x50L) != 0) {
            // With a null establishment every local keeps its default (null strings, dates, images
            // and schedule, 0.0 coordinates), so the views below receive those defaults instead of
            // keeping stale values; dayPicker is the exception because its call is skipped.
            if(establishment != null) {
                // read establishment.schedule
                establishmentSchedule = establishment.getSchedule();
                // read establishment.images
                establishmentImages = establishment.getImages();
                // read establishment.surveyLink
                establishmentSurveyLink = establishment.getSurveyLink();
                // read establishment.updatedAt
                establishmentUpdatedAt = establishment.getUpdatedAt();
                // read establishment.closingDateSaturday
                establishmentClosingDateSaturday = establishment.getClosingDateSaturday();
                // read establishment.createdAt
                establishmentCreatedAt = establishment.getCreatedAt();
                // read establishment.description
                establishmentDescription = establishment.getDescription();
                // read establishment.longitude
                establishmentLongitude = establishment.getLongitude();
                // read establishment.openingDateSaturday
                establishmentOpeningDateSaturday = establishment.getOpeningDateSaturday();
                // read establishment.phoneNumber
                establishmentPhoneNumber = establishment.getPhoneNumber();
                // read establishment.name
                establishmentName = establishment.getName();
                // read establishment.latitude
                establishmentLatitude = establishment.getLatitude();
                // read establishment.detailedAddress
                establishmentDetailedAddress = establishment.getDetailedAddress();
                // read establishment.closingDate
                establishmentClosingDate = establishment.getClosingDate();
                // read establishment.openingDate
                establishmentOpeningDate = establishment.getOpeningDate();
            }


            // read (establishment.surveyLink) == (null)
            establishmentSurveyLinkIsNull = ((establishmentSurveyLink) == (null));
            if((dirtyFlags & 0x50L) != 0) {
                if(establishmentSurveyLinkIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // getFromList yields null instead of throwing for an empty list, so an establishment
            // without images loads a null cover.
            if(establishmentImages != null) {
                // read establishment.images.get(0)
                establishmentImages0 = ViewDataBinding.getFromList(establishmentImages, 0);
            }
        }
        // A null rating unboxes to 0, which setCompactNumber then receives.
        if((dirtyFlags & 0x60L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxRating = ViewDataBinding.safeUnbox(rating);
        }

        // btnDirections' checked state follows showEdit, and btnShareEstablishment's follows
        // showShare below.
        if((dirtyFlags & 0x41L) != 0) {
            this.btnDirections.setChecked(androidxDatabindingViewDataBindingSafeUnboxShowEdit);
        }
        if((dirtyFlags & 0x48L) != 0) {
            this.btnShareEstablishment.setChecked(androidxDatabindingViewDataBindingSafeUnboxShowShare);
        }
        if((dirtyFlags & 0x50L) != 0) {
            // A null schedule skips the call, so dayPicker keeps the days it showed last.
            if(establishmentSchedule != null) {
                this.dayPicker.setSelectedDays(establishmentSchedule);
            }
            // The cover gets the first image, or null when the list is null or empty.
            ViewBindings.loadImage(this.ivCover, establishmentImages0);
            TextViewBindingAdapter.setText(this.tvAddress, establishmentDetailedAddress);
            // tvStatus receives the closing time and tvTags further down the opening time, each
            // passed to setDateOrDash with the HH:mm pattern.
            ViewBindings.setDateOrDash(this.tvStatus, establishmentClosingDate, "HH:mm");
            ViewBindings.setDateTime(this.tvCreatedAt, establishmentCreatedAt);
            ViewBindings.setMarkdownText(this.tvDescription, establishmentDescription);
            // Both coordinates are 0.0 when establishment is null.
            ViewBindings.setDistanceFrom(this.tvDistance, establishmentLatitude, establishmentLongitude);
            ViewBindings.setDateTime(this.tvUpdatedAt, establishmentUpdatedAt);
            ViewBindings.setMarkdownText(this.tvName, establishmentName);
            // read establishment.phoneNumber
            this.tvPhone.setTag(establishmentPhoneNumber);
            ViewBindings.setDateOrDash(this.tvTags, establishmentOpeningDate, "HH:mm");
            // Saturday opening and closing time, or a dash when either is missing
            java.lang.String weekendSchedule;
            // Example: a Saturday opening at 09:00 and closing at 18:00 are each formatted as
            // HH:mm and passed as the two arguments of txt_from_to_date.
            if(establishmentOpeningDateSaturday != null && establishmentClosingDateSaturday != null) {
                java.lang.String openingSaturday = AdvertLocationKt.formatDate(establishmentOpeningDateSaturday, "HH:mm");
                java.lang.String closingSaturday = AdvertLocationKt.formatDate(establishmentClosingDateSaturday, "HH:mm");
                // The string resource is looked up through tvWebsite, the view that receives the
                // result.
                weekendSchedule = this.tvWebsite.getResources().getString(R.string.txt_from_to_date, openingSaturday, closingSaturday);
            }
            else {
                weekendSchedule = "-";
            }
            this.tvWebsite.setText(weekendSchedule);
            // tvOwner is shown only when surveyLink is non-null, so a null establishment hides it
            // as well.
            this.tvOwner.setVisibility(establishmentSurveyLinkIsNull ? View.GONE : View.VISIBLE);
        }
        // The user's email goes into tvEmail's tag, not its text.
        if((dirtyFlags & 0x44L) != 0) {
            this.tvEmail.setTag(userEmail);
        }
        if((dirtyFlags & 0x60L) != 0) {
            // rating goes to tvPriceRange here and reviewCount to tvCategory below, both through
            // setCompactNumber, so a null count shows as 0.
            ViewBindings.setCompactNumber(this.tvPriceRange, androidxDatabindingViewDataBindingSafeUnboxRating);
        }
        if((dirtyFlags & 0x42L) != 0) {
            ViewBindings.setCompactNumber(this.tvCategory, androidxDatabindingViewDataBindingSafeUnboxReviewCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showEdit
        flag 1 (0x2L): reviewCount
        flag 2 (0x4L): user
        flag 3 (0x8L): showShare
        flag 4 (0x10L): establishment
        flag 5 (0x20L): rating
        flag 6 (0x40L): null
        flag 7 (0x80L): establishment.surveyLink == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): establishment.surveyLink == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
