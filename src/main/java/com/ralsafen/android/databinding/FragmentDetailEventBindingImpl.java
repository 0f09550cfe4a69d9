/*
 * Drives the event detail views from seven bound values: favorite, participant count, event,
 * organizer, notify flag, image click listener and ticket count. Setters store a value, set its
 * bit in mDirtyFlags under the instance lock and request a rebind. executeBindings takes and
 * clears the bits and rewrites only the views that depend on them. The constructor locates the
 * views once through mapBindings, keeps the slot-11 view that the superclass does not expose, and
 * marks everything dirty with 0x80, a bit included in every mask that executeBindings tests.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ViewBindings;

import com.ralsafen.android.R;

public class FragmentDetailEventBindingImpl extends FragmentDetailEventBinding {

    /**
     * Maps the ids of views this binding never writes to slots 17 to 30; slots 0 to 16 hold the
     * root ViewFlipper and the views whose tags are cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline3, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.guideline, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
        sViewsWithIds.put(R.id.tvEmailAnnonceur, 21);
        sViewsWithIds.put(R.id.view2, 22);
        sViewsWithIds.put(R.id.fabNavigate, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.tvEdit, 25);
        sViewsWithIds.put(R.id.rvListDate, 26);
        sViewsWithIds.put(R.id.tvSeeAdvertiser, 27);
        sViewsWithIds.put(R.id.btnShare, 28);
        sViewsWithIds.put(R.id.btnContact, 29);
        sViewsWithIds.put(R.id.btnSaveToAgenda, 30);
    }
    /**
     * The view at slot 11, held here because the superclass has no field for it; executeBindings
     * writes the event's detailed address into it.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView mboundView11;

    /**
     * 31 slots cover indices 0 to 30, the highest being btnSaveToAgenda's 30.
     */
    public FragmentDetailEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    /**
     * Casts slots to the superclass's positional parameters, so a view of another type at a slot
     * throws ClassCastException. The 0 means no observable fields, which is why onFieldChange has
     * nothing to react to.
     */
    private FragmentDetailEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.smarteist.autoimageslider.SliderView) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[26]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.btnFavorite.setTag(null);
        this.btnNotify.setTag(null);
        this.imageSlider.setTag(null);
        // Assigned after super returns because the superclass constructor has no parameter for
        // this view.
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvCreatedAt.setTag(null);
        this.tvCoordinates.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvEstablishmentLink.setTag(null);
        this.tvName.setTag(null);
        this.tvParticipantCount.setTag(null);
        this.tvPhone.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvTicketCount.setTag(null);
        this.tvUpdatedAt.setTag(null);
        this.viewFlipper.setTag(null);
        // Stores this binding on the root under the dataBinding key, then marks all views dirty
        // for the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-refresh bit alone, since every mask tested in
                // executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means any bit is set; there are no nested bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable ids to typed setters, for example 16 to setImageClickListener and 9 to
     * setEvent. Unknown ids return false and change nothing, and a value of the wrong type makes
     * its cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setParticipantCount((java.lang.Long) variable);
        }
        else if (9 == variableId) {
            setEvent((com.ralsafen.android.domain.entity.Event) variable);
        }
        else if (39 == variableId) {
            setOrganizer((com.ralsafen.android.domain.entity.User) variable);
        }
        else if (23 == variableId) {
            setNotifyEnabled((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setImageClickListener((android.view.View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setTicketCount((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The event's bit 0x4 matches both the 0x84 group, which holds the event's text and
     * visibility, and the 0xa4 slider group, so a new event also resets the slider.
     */
    @Override
    public void setEvent(@Nullable com.ralsafen.android.domain.entity.Event Event) {
        this.event = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * The listener's bit 0x20 belongs only to the 0xa4 slider group, so changing it re-reads the
     * event's images and resets the slider without touching any text view.
     */
    @Override
    public void setImageClickListener(@Nullable android.view.View.OnClickListener ImageClickListener) {
        this.imageClickListener = ImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFavorite(@Nullable java.lang.Boolean Favorite) {
        this.favorite = Favorite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setOrganizer(@Nullable com.ralsafen.android.domain.entity.User Organizer) {
        this.organizer = Organizer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setNotifyEnabled(@Nullable java.lang.Boolean NotifyEnabled) {
        this.notifyEnabled = NotifyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTicketCount(@Nullable java.lang.Long TicketCount) {
        this.ticketCount = TicketCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setParticipantCount(@Nullable java.lang.Long ParticipantCount) {
        this.participantCount = ParticipantCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step; a setter running during the pass sets
        // a new bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean favorite = this.favorite;
        java.lang.Long participantCount = this.participantCount;
        com.ralsafen.android.domain.entity.Event event = this.event;
        com.ralsafen.android.domain.entity.User organizer = this.organizer;
        java.lang.Boolean notifyEnabled = this.notifyEnabled;
        android.view.View.OnClickListener imageClickListener = this.imageClickListener;
        java.lang.Long ticketCount = this.ticketCount;
        boolean androidxDatabindingViewDataBindingSafeUnboxFavorite = false;
        java.lang.String userPhoneNumber = null;
        double eventLongitude = 0;
        java.util.Date eventEndTime = null;
        long androidxDatabindingViewDataBindingSafeUnboxParticipantCount = 0;
        java.util.List<java.lang.String> eventImages = null;
        java.util.Date eventCreatedAt = null;
        java.util.Date eventDate = null;
        int eventLinkToEstablishmentViewVISIBLEViewGONE = 0;
        java.lang.String eventDescription = null;
        java.util.Date eventUpdatedAt = null;
        java.lang.String eventName = null;
        java.util.Date eventStartTime = null;
        java.lang.String eventDetailedAddress = null;
        double eventLatitude = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotifyEnabled = false;
        long androidxDatabindingViewDataBindingSafeUnboxTicketCount = 0;

        // safeUnbox gives false for a null flag and 0 for a null count, so cleared values show as
        // unchecked or zero.
        if((dirtyFlags & 0x81L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxFavorite = ViewDataBinding.safeUnbox(favorite);
        }
        if((dirtyFlags & 0x82L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxParticipantCount = ViewDataBinding.safeUnbox(participantCount);
        }
        // The outer test covers the event, the listener and a full refresh because the slider
        // needs both images and listener. The inner 0x84 test reads the event's other properties
        // only when the event itself changed. Example: setImageClickListener alone gives
        // dirtyFlags 0x20, so only the images are re-read and setSliderImages is the only call
        // made.
        if((dirtyFlags & 0xa4L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                boolean eventLinkToEstablishment = false;
                // With a null event every property keeps its default: null dates and strings, 0.0
                // coordinates and a false linkToEstablishment.
                if(event != null) {
                    // read event.latitude
                    eventLatitude = event.getLatitude();
                    // read event.longitude
                    eventLongitude = event.getLongitude();
                    // read event.startTime
                    eventStartTime = event.getStartTime();
                    // read event.description
                    eventDescription = event.getDescription();
                    // read event.updatedAt
                    eventUpdatedAt = event.getUpdatedAt();
                    // read event.endTime
                    eventEndTime = event.getEndTime();
                    // read event.name
                    eventName = event.getName();
                    // read event.createdAt
                    eventCreatedAt = event.getCreatedAt();
                    // read event.detailedAddress
                    eventDetailedAddress = event.getDetailedAddress();
                    // read event.date
                    eventDate = event.getDate();
                    // read event.linkToEstablishment
                    eventLinkToEstablishment = event.isLinkToEstablishment();
                }
                if((dirtyFlags & 0x84L) != 0) {
                    if(eventLinkToEstablishment) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // Only a true linkToEstablishment shows tvEstablishmentLink, so a null event hides
                // it.
                eventLinkToEstablishmentViewVISIBLEViewGONE = eventLinkToEstablishment ? View.VISIBLE : View.GONE;
            }
            // Read whenever the slider group runs, so a listener change still sees the current
            // event's images; a null event gives null images.
            if(event != null) {
                // read event.images
                eventImages = event.getImages();
            }
        }
        if((dirtyFlags & 0x88L) != 0) {
            // The organizer's phone number becomes tvPhone's tag below, and a null organizer
            // clears that tag.
            if(organizer != null) {
                // read organizer.phoneNumber
                userPhoneNumber = organizer.getPhoneNumber();
            }
        }
        if((dirtyFlags & 0x90L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxNotifyEnabled = ViewDataBinding.safeUnbox(notifyEnabled);
        }
        // A null ticket count unboxes to 0 for setCompactNumber.
        if((dirtyFlags & 0xc0L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxTicketCount = ViewDataBinding.safeUnbox(ticketCount);
        }

        if((dirtyFlags & 0x81L) != 0) {
            this.btnFavorite.setChecked(androidxDatabindingViewDataBindingSafeUnboxFavorite);
        }
        if((dirtyFlags & 0x90L) != 0) {
            this.btnNotify.setChecked(androidxDatabindingViewDataBindingSafeUnboxNotifyEnabled);
        }
        if((dirtyFlags & 0xa4L) != 0) {
            // Images and listener are always passed together, with whatever values are current.
            ViewBindings.setSliderImages(this.imageSlider, eventImages, imageClickListener);
        }
        if((dirtyFlags & 0x84L) != 0) {
            // The address goes to the slot-11 view. Dates use the dd MMM yyyy pattern, and start
            // and end times use HH:mm.
            TextViewBindingAdapter.setText(this.mboundView11, eventDetailedAddress);
            ViewBindings.setDateOrDash(this.tvEndTime, eventEndTime, "HH:mm");
            ViewBindings.setDateTime(this.tvCreatedAt, eventCreatedAt);
            ViewBindings.setDateOrDash(this.tvDate, eventDate, "dd MMM yyyy");
            ViewBindings.setMarkdownText(this.tvDescription, eventDescription);
            // tvCoordinates receives setDistanceFrom's output for the event's latitude and
            // longitude, which are 0.0 when event is null.
            ViewBindings.setDistanceFrom(this.tvCoordinates, eventLatitude, eventLongitude);
            ViewBindings.setDateOrDash(this.tvUpdatedAt, eventUpdatedAt, "dd MMM yyyy");
            ViewBindings.setMarkdownText(this.tvName, eventName);
            ViewBindings.setDateOrDash(this.tvStartTime, eventStartTime, "HH:mm");
            this.tvEstablishmentLink.setVisibility(eventLinkToEstablishmentViewVISIBLEViewGONE);
        }
        if((dirtyFlags & 0x88L) != 0) {
            this.tvPhone.setTag(userPhoneNumber);
        }
        if((dirtyFlags & 0xc0L) != 0) {
            // Ticket and participant counts both go through setCompactNumber, with null shown as
            // 0.
            ViewBindings.setCompactNumber(this.tvTicketCount, androidxDatabindingViewDataBindingSafeUnboxTicketCount);
        }
        if((dirtyFlags & 0x82L) != 0) {
            ViewBindings.setCompactNumber(this.tvParticipantCount, androidxDatabindingViewDataBindingSafeUnboxParticipantCount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favorite
        flag 1 (0x2L): participantCount
        flag 2 (0x4L): event
        flag 3 (0x8L): organizer
        flag 4 (0x10L): notifyEnabled
        flag 5 (0x20L): imageClickListener
        flag 6 (0x40L): ticketCount
        flag 7 (0x80L): null
        flag 8 (0x100L): event.linkToEstablishment ? View.VISIBLE : View.GONE
        flag 9 (0x200L): event.linkToEstablishment ? View.VISIBLE : View.GONE
    flag mapping end*/
}
