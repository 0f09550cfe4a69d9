/*
 * Loads the bound user's profile value into a rounded image, tracked by dirty-flag bits. setUser
 * sets bit 0x1 and invalidateAll sets bit 0x4, and each requests a rebind. executeBindings takes
 * and clears the bits under the lock and, when either bit is set, reads the profile once and calls
 * ViewBindings.loadRoundedImage. Variable 38 is accepted as a string but leaves no state. The
 * constructor maps a five-slot view array and ends with invalidateAll so the first pass runs.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ViewBindings;

import com.ralsafen.android.R;

public class FragmentMyPromoBindingImpl extends FragmentMyPromoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.ed_search, 3);
        // Slots 0 and 1, the root and the image tied to the user's profile, are found by
        // mapBindings without an id entry here.
        sViewsWithIds.put(R.id.rvListPromotion, 4);
    }
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public FragmentMyPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentMyPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.flipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here bit 0x4 rather than 0x2 signals a full rebind. executeBindings tests mask
                // 0x5, so 0x4 & 0x5 = 4 loads the image.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the variable id of the bound user
        if (39 == variableId) {
            setUser((com.ralsafen.android.domain.entity.User) variable);
        }
        else if (38 == variableId) {
            // accepted as a String but not bound to any view
            String value = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.ralsafen.android.domain.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 39 changed, before the
        // rebind is queued.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfile = null;
        // Reading mUser once into a local keeps every read in this pass on the same user, even if
        // setUser runs at the same time.
        com.ralsafen.android.domain.entity.User user = mUser;

        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.profile
                    userProfile = user.getProfile();
                }
        }
        // A null user leaves userProfile null, and that null is still passed to loadRoundedImage,
        // so the call also happens for a null user.
        if ((dirtyFlags & 0x5L) != 0) {
                ViewBindings.loadRoundedImage(this.mboundView1, userProfile);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
