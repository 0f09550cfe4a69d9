/*
 * Binds the my-establishment layout to a User by loading the user's profile into the rounded image
 * mboundView1 through loadRoundedImage. setUser stores the user, ORs in bit 0x1 and requests a
 * rebind. executeBindings takes and clears the bits under the lock, and updates the image when the
 * user bit or the invalidation bit 0x4 is present.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;

import app.ui.binding.ViewBindings;

public class FragmentMyEstablishmentBindingImpl extends FragmentMyEstablishmentBinding  {

    /**
     * Slots 2 to 4 are the back button, search field and establishment list. Slot 0, the root
     * flipper, and slot 1, the bound image, are not looked up by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.ed_search, 3);
        sViewsWithIds.put(R.id.rvListEstablishment, 4);
    }
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public FragmentMyEstablishmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, for indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentMyEstablishmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[4]
            , (android.widget.ViewFlipper) bindings[0]
            );
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        // The flipper at bindings[0] is the root; its tag is cleared and the root is then tagged
        // with this binding.
        this.flipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Full invalidation makes the first pass load the image, with a null profile if no user
        // has been set.
        invalidateAll();
    }

    // 0x1: user changed, 0x4: everything invalidated
    public long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a setUser arriving mid-pass is kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.ralsafen.android.domain.entity.User user = this.user;
        java.lang.String userProfile = null;

        // 0x5 joins the user bit 0x1 and the invalidation bit 0x4. For a null user the profile
        // stays null and is still passed to loadRoundedImage.
        if ((dirtyFlags & 0x5L) != 0) {
                if (user != null) {
                    // read user.profile
                    userProfile = user.getProfile();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.loadRoundedImage(this.mboundView1, userProfile);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Id 39 sets the user. Id 38 is accepted and only cast. Any other id returns false, and a
        // mistyped value throws ClassCastException.
        if (39 == variableId) {
            setUser((com.ralsafen.android.domain.entity.User) variable);
        }
        else if (38 == variableId) {
            // not used here, only the type is checked
            java.lang.String stringValue = (java.lang.String) variable;
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setUser(@Nullable com.ralsafen.android.domain.entity.User User) {
        // Written before the flag and rebind request, so the pass that follows sees this user.
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
