/*
 * Binds an Event and a click listener onto an event card: the first image, start date-time,
 * address, verification background, name and the card's click handler. setVariable records in
 * dirtyFlags which of the two values changed. executeBindings takes and clears those bits under
 * the lock, rewriting the event views only for an event change and the listener only for a
 * listener change. Full refresh covers both.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Event;
import com.ralsafen.android.util.VerificationState;

import java.util.Date;
import java.util.List;

import app.ui.binding.ViewBindings;

public class ItemEventBindingImpl extends ItemEventBinding  {

    // Bits: 0x1 click listener, 0x2 event, 0x4 invalidate all
    public long dirtyFlags = -1L;
    public final MaterialCardView _dataBindingBindClass;
    public final MaterialTextView mboundView4;
    public final View mboundView5;

    public ItemEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
            6, null, null));
    }

    /**
     * Slots: 0 is the card root, 1 the image, 2 the name, 3 the date, 4 the address text, and 5
     * the verification view.
     */
    private ItemEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[1],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2]);
        this.image.setTag(null);
        this.dateText.setTag(null);
        this._dataBindingBindClass = (MaterialCardView) bindings[0];
        this._dataBindingBindClass.setTag(null);
        this.mboundView4 = (MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int sourceId, Object obj) {
        boolean attributeHandled = false;
        // Id 5 is the click listener (bit 0x1) and id 9 is the event (bit 0x2). Any other id
        // returns false.
        if (5 == sourceId) {
            this.mClickListener = (android.view.View.OnClickListener) obj;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
            attributeHandled = true;
        }
        else if (9 == sourceId) {
            this.mEvent = (Event) obj;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            requestRebind();
            attributeHandled = true;
        }
        return attributeHandled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagValue;
        synchronized(this) {
            dirtyFlagValue = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The fields are copied to locals after the snapshot, so the whole pass uses one
        // consistent pair of values.
        View.OnClickListener clickListener = mClickListener;
        Event event = mEvent;
        // 0x5 is click listener plus full refresh, and 0x6 is event plus full refresh. For
        // example, setting only the event leaves 0x2, so the card's listener is left as it was.
        long clickListenerFlags = dirtyFlagValue & 0x5L;
        String firstImage = null;
        long eventFlags = dirtyFlagValue & 0x6L;
        String detailedAddress = null;
        VerificationState verificationState = null;
        Date startTime = null;
        String name = null;
        if (eventFlags != 0) {
            List<String> images = null;
            // With a null event every derived value stays null, so each adapter receives null
            // rather than the previous event's values.
            if (event != null) {
                detailedAddress = event.getDetailedAddress();
                verificationState = event.getVerificationState();
                startTime = event.getStartTime();
                images = event.getImages();
                name = event.getName();
            }
            if (images != null) {
                // getFromList returns null for an empty list, so an event without images passes
                // null to loadImage.
                firstImage = ViewDataBinding.getFromList(images, 0);
            }
        }
        if (eventFlags != 0) {
            ViewBindings.loadImage(this.image, firstImage);
            ViewBindings.setDateTime(this.dateText, startTime);
            TextViewBindingAdapter.setText(this.mboundView4, detailedAddress);
            ViewBindings.setVerificationBackground(this.mboundView5, verificationState);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if (clickListenerFlags != 0) {
            this._dataBindingBindClass.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full refresh is 0x4, which both masks include, so the first pass after construction
            // writes every view and the listener.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
