/*
 * Binds an Establishment, a Location, and click and long-click listeners onto the full
 * establishment card. It writes the same image, text, verification and distance views as the plain
 * item. setVariable stores a value and sets its dirty bit. executeBindings takes and clears the
 * bits under the lock and re-derives only the view groups whose mask overlaps them. The distance
 * depends on both the establishment and the location, and each listener is applied to the card
 * only when its own bit or the full-refresh bit is set.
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

public class ItemEstablishmentFullBindingImpl extends ItemEstablishmentFullBinding  {

    // Bits: 0x1 establishment, 0x2 long click listener, 0x4 location, 0x8 click listener, 0x10 invalidate all
    public long dirtyFlags = -1L;
    public final MaterialCardView _dataBindingBindClass;
    public final View mboundView5;

    public ItemEstablishmentFullBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
            6, null, null));
    }

    /**
     * The slot order matches the plain item: 0 is the card root, 1 the distance view, 2 the image,
     * 3 the name, 4 the address, and 5 the verification view.
     */
    private ItemEstablishmentFullBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        invalidateAll();
    }

    @Override
    public boolean setVariable(int sourceId, Object obj) {
        boolean attributeHandled = false;
        // Ids 8, 28, 26 and 5 select the establishment, long-click listener, location and click
        // listener, mapped to bits 0x1, 0x2, 0x4 and 0x8. Location is 0x4 here, not 0x2 as in the
        // plain item, so masks cannot be copied between the two bindings.
        if (8 == sourceId) {
            this.mEstablishment = (Establishment) obj;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            requestRebind();
            attributeHandled = true;
        }
        else if (28 == sourceId) {
            this.mLongClickListener = (android.view.View.OnLongClickListener) obj;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(28);
            requestRebind();
            attributeHandled = true;
        }
        else if (26 == sourceId) {
            this.mLocation = (Location) obj;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(26);
            requestRebind();
            attributeHandled = true;
        }
        else if (5 == sourceId) {
            this.mClickListener = (android.view.View.OnClickListener) obj;
            synchronized(this) {
                dirtyFlags |= 0x8L;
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
        android.view.View.OnLongClickListener longClickListener = mLongClickListener;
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
        // 0x15 is establishment, location and full refresh (0x1|0x4|0x10); 0x11 is establishment
        // and full refresh; 0x12 is long click and full refresh; 0x18 is click and full refresh.
        // For example, a pending 0x3 after setting the establishment and the long click rewrites
        // the image, texts, distance and long-click listener, but not the click listener.
        long coordinatesFlags = dirtyFlagValue & 0x15L;
        long establishmentFlags = dirtyFlagValue & 0x11L;
        long longClickListenerFlags = dirtyFlagValue & 0x12L;
        long clickListenerFlags = dirtyFlagValue & 0x18L;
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
                    // An empty image list leaves firstImage null, because getFromList returns null
                    // for an out-of-range index.
                    firstImage = ViewDataBinding.getFromList(images, 0);
                }
            }
            // These are read outside the establishment-only branch so a location-only change still
            // has both points. A missing object leaves its pair at 0.0.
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
            this._dataBindingBindClass.setOnClickListener(clickListener);
        }
        // Both listeners go on the same card view, and each is updated independently of the other.
        if (longClickListenerFlags != 0) {
            this._dataBindingBindClass.setOnLongClickListener(longClickListener);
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
            // Full refresh sets only 0x10, which every mask contains, so the next pass rewrites
            // all views and both listeners.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
