/*
 * Binds an Establishment, the user's Location and a click listener onto an establishment card. It
 * sets the first image, name, address, verification background, distance text and the card's click
 * handler. Each setVariable call stores its value and sets one dirty bit. executeBindings takes a
 * snapshot of the bits, clears them, and then re-derives only the view groups whose mask overlaps
 * the snapshot. The distance depends on both the establishment and the location, so it is
 * refreshed when either one changes; the other views follow the establishment alone.
 */
package com.ralsafen.android.databinding;

import android.location.Location;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;
import com.ralsafen.android.util.VerificationState;

import java.util.List;

import app.ui.binding.ViewBindings;

public class ItemEstablishmentBindingImpl extends ItemEstablishmentBinding  {

    // Bits: 0x1 establishment, 0x2 location, 0x4 click listener, 0x8 invalidate all
    public long dirtyFlags = -1L;
    public final MaterialCardView _dataBindingBindClass;
    public final View mboundView5;

    public ItemEstablishmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
            6, null, null));
    }

    /**
     * Slots come from mapBindings: 0 is the card root, 1 the distance view, 2 the image, 3 the
     * name, 4 the address, and 5 the view that takes the verification background.
     */
    private ItemEstablishmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[2],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[3]);
        this.image.setTag(null);
        this.coordinatesView.setTag(null);
        this._dataBindingBindClass = (MaterialCardView) bindings[0];
        this._dataBindingBindClass.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The initial full-refresh bit 0x8 makes the first pass write every view and the listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int sourceId, Object obj) {
        boolean attributeHandled = false;
        // Ids 8, 26 and 5 select the establishment, location and click listener. A matching id
        // sets its bit and schedules a rebind; an unknown id returns false.
        if (8 == sourceId) {
            this.mEstablishment = (Establishment) obj;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            attributeHandled = true;
        }
        else if (26 == sourceId) {
            this.mLocation = (Location) obj;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(26);
            requestRebind();
            attributeHandled = true;
        }
        else if (5 == sourceId) {
            this.mClickListener = (android.view.View.OnClickListener) obj;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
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
        Establishment establishment = mEstablishment;
        Location location = mLocation;
        android.view.View.OnClickListener clickListener = mClickListener;
        String firstImage = null;
        VerificationState verificationState = null;
        String detailedAddress = null;
        String name = null;
        double establishmentLatitude = 0.0;
        double establishmentLongitude = 0.0;
        double locationLatitude = 0.0;
        double locationLongitude = 0.0;
        // 0xb is establishment, location and full refresh; 0x9 is establishment and full refresh;
        // 0xc is click listener and full refresh. For example, setting only the location leaves
        // 0x2, so only the distance is rewritten and the image and texts keep their current
        // values.
        long coordinatesFlags = dirtyFlagValue & 0xbL;
        long establishmentFlags = dirtyFlagValue & 0x9L;
        long clickListenerFlags = dirtyFlagValue & 0xcL;
        if (coordinatesFlags != 0) {
            if (establishmentFlags != 0) {
                List<String> images = null;
                if (establishment != null) {
                    images = establishment.getImages();
                    verificationState = establishment.getVerificationState();
                    name = establishment.getName();
                    detailedAddress = establishment.getDetailedAddress();
                }
                if (images != null) {
                    // getFromList returns null for an out-of-range index, so an empty image list
                    // gives a null image URL instead of throwing.
                    firstImage = ViewDataBinding.getFromList(images, 0);
                }
            }
            // The coordinates are read outside the establishment-only branch because a
            // location-only change still needs both points. A missing establishment or location
            // leaves its pair at 0.0.
            if (establishment != null) {
                establishmentLongitude = establishment.getLongitude();
                establishmentLatitude = establishment.getLatitude();
            }
            if (location != null) {
                locationLongitude = location.getLongitude();
                locationLatitude = location.getLatitude();
            }
        }
        if (establishmentFlags != 0) {
            ViewBindings.loadRoundedImage(this.image, firstImage);
            ViewBindings.setVerificationBackground(this.mboundView5, verificationState);
            TextViewBindingAdapter.setText(this.addressText, detailedAddress);
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if (coordinatesFlags != 0) {
            ViewBindings.setDistance(this.coordinatesView, establishmentLatitude, establishmentLongitude,
                    locationLatitude, locationLongitude);
        }
        if (clickListenerFlags != 0) {
            // The listener is set only when the click-listener bit or full refresh is present, so
            // replacing the establishment keeps the card's existing listener.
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
