/*
 * Binds an event card: the event's first image, start time, detailed address, verification state
 * and name go into five child views, and click and long-click listeners go on the root card.
 * setVariable stores a value, raises one dirty bit and requests a rebind. executeBindings later
 * snapshots and clears the bits, then updates only the views whose inputs changed; invalidateAll
 * raises a separate bit that forces every view to update. The bits are shared between setVariable
 * callers and the rebind pass, so every read or write of them happens under a lock on this object.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;

import app.ui.binding.ViewBindings;

public class ItemEventFullBindingImpl extends ItemEventFullBinding  {

    /**
     * Root card view; it receives both the click and the long-click listener.
     */
    public final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Shows the event's detailed address as markdown text.
     */
    public final com.google.android.material.textview.MaterialTextView mboundView4;
    /**
     * View whose background reflects the event's verification state.
     */
    public final android.view.View mboundView5;
    /**
     * Bits of pending changes: 0x1 long-click listener, 0x2 click listener, 0x4 event, 0x8 rebind
     * everything. All bits start set; the constructor's invalidateAll narrows this to 0x8, which
     * still makes every view update on the first pass.
     */
    public long mDirtyFlags = -1L;
    public ItemEventFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an array of 6 slots, indexed by the
        // numbers the layout gave its tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemEventFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 2 become the image, date text and name text held by the parent class,
        // while slots 0, 4 and 5 are kept here; zero observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clearing each tag removes the marker used to find the view during mapping.
        this.image.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind, so views show data even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so the caller can tell this layout has no such variable;
        // a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        // Each branch follows the same order: store the value, set its bit under the lock, notify
        // property observers, then request a deferred rebind instead of binding now.
        if (28 == variableId) {
            this.mLongClickListener = (android.view.View.OnLongClickListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (9 == variableId) {
            this.mEvent = (com.ralsafen.android.domain.entity.Event) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing in one locked step means a setVariable racing with this pass sets
        // its bit again for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.ralsafen.android.domain.entity.Event event = mEvent;
        java.util.List<java.lang.String> eventImages = null;
        java.lang.String imageUrl = null;
        java.lang.String detailedAddress = null;
        com.ralsafen.android.util.VerificationState verificationStateEvent = null;
        java.util.Date startTimeEvent = null;
        java.lang.String eventName = null;

        // 0xc is the event bit or the rebind-all bit. Example: after only setVariable(5, listener)
        // the bits are 0x2; 0x2 & 0xc is 0, so the event is not reread, and only the click
        // listener (0x2 & 0xa) is reapplied.
        long dirtyFlagsAny1 = dirtyFlags & 0xcL;
        if (dirtyFlagsAny1 != 0L) {
            // With a null event every value stays null, and each view is still updated with null.
            if (event != null) {
                // read event.detailedAddress
                detailedAddress = event.getDetailedAddress();
                // read event.verificationState
                verificationStateEvent = event.getVerificationState();
                // read event.startTime
                startTimeEvent = event.getStartTime();
                // read event.images
                eventImages = event.getImages();
                // read event.name
                eventName = event.getName();
            }
            // read event.images != null ? event.images[0] : null
            if (eventImages!= null) {
                // getFromList returns null for an empty list, so an event with no images loads a
                // null URL instead of throwing.
                imageUrl = ViewDataBinding.getFromList(eventImages, 0);
            }
        }
        if (dirtyFlagsAny1 != 0) {
            ViewBindings.loadImage(this.image, imageUrl);
            ViewBindings.setDateTime(this.dateText, startTimeEvent);
            ViewBindings.setMarkdownText(this.mboundView4, detailedAddress);
            ViewBindings.setVerificationBackground(this.mboundView5, verificationStateEvent);
            ViewBindings.setMarkdownText(this.nameText, eventName);
        }
        // 0xa is the click-listener bit or rebind-all; a null listener replaces any earlier one.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        // 0x9 is the long-click bit or rebind-all.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnLongClickListener(longClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the rebind-all bit left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; dropping bits 0 to 2 is harmless because 0x8 alone passes
            // every mask in executeBindings.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): longClickListener
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
