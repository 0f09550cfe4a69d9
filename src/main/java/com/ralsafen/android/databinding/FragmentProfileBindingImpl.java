/*
 * Binds the user's profile value, display name and email into the profile screen, driven by a
 * dirty-flag bitmask. setUser sets bit 0x1 and invalidateAll sets bit 0x2, each under the object's
 * lock and followed by a rebind request. executeBindings takes and clears the bits, reads the
 * three user fields once and sends them to ViewBindings.loadRoundedImage and setMarkdownText. The
 * constructor maps a 21-slot array, passes the slots to the parent constructor in parameter order
 * and ends with invalidateAll.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.ViewBindings;

import com.ralsafen.android.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only views found by id are listed. Slots 0 to 3, the root and the image, name and email
        // views bound to the user, are located without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvUserPublication, 4);
        sViewsWithIds.put(R.id.tvUserInfo, 5);
        sViewsWithIds.put(R.id.tvPaymentPlan, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tvPublshiEtablis, 8);
        sViewsWithIds.put(R.id.tvPublshiEvent, 9);
        sViewsWithIds.put(R.id.tvPublshiPromo, 10);
        sViewsWithIds.put(R.id.tvPublshiAnnonce, 11);
        sViewsWithIds.put(R.id.tvChangeLanguage, 12);
        sViewsWithIds.put(R.id.tvNotifications, 13);
        sViewsWithIds.put(R.id.switchTheme, 14);
        sViewsWithIds.put(R.id.pinCode, 15);
        sViewsWithIds.put(R.id.tvRateApp, 16);
        sViewsWithIds.put(R.id.tvHelpAndCommend, 17);
        sViewsWithIds.put(R.id.tvPolicy, 18);
        sViewsWithIds.put(R.id.tvAboutApp, 19);
        sViewsWithIds.put(R.id.tvLogout, 20);
    }

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is one more than the highest slot, 20, so every mapped view has a place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: the divider comes
        // first from slot 7, then the profile image from slot 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[15]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.ViewFlipper) bindings[0]
            );
        // Clears the marker tags that mapBindings used on the three user-bound views and the root,
        // freeing the tag slot once mapping is done.
        this.ivProfile.setTag(null);
        this.tvUserName.setTag(null);
        this.tvEmail.setTag(null);
        this.flipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full pass; with mask 0x3 in executeBindings, 0x2 & 0x3 = 2
                // runs all three bindings.
                mDirtyFlags = 0x2L;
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
        // Fires the property-change callback for id 39 before the rebind is scheduled, so
        // listeners learn of the new user before the views update.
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
            // Taking and clearing the flags under the lock means a setUser during this pass sets
            // bit 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDisplayName = null;
        java.lang.String userProfile = null;
        com.ralsafen.android.domain.entity.User user = mUser;
        java.lang.String userEmail = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user all three strings stay null, and they are still passed to the
                // view helpers below.
                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                    // read user.profile
                    userProfile = user.getProfile();
                }
        }
        // Both bits share one condition, so a user change and a full rebind do the same work; for
        // example, flags 0x1 give 0x1 & 0x3 = 1, which reloads the image, name and email.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindings.loadRoundedImage(this.ivProfile, userProfile);
            ViewBindings.setMarkdownText(this.tvUserName, userDisplayName);
            ViewBindings.setMarkdownText(this.tvEmail, userEmail);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
