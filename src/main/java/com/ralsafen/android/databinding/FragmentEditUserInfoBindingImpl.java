/*
 * Binds a User to the edit-profile form. The constructor resolves fourteen view slots from the
 * inflated layout, passes them to the base class and schedules a first bind. setUser, or
 * setVariable with id 39, stores the user, sets a dirty bit and requests a rebind. executeBindings
 * later takes the dirty bits under the instance lock and writes the user's display name, email and
 * phone number into three text fields. mDirtyFlags is the only state the setters and
 * executeBindings share, and each method that reads or writes it holds the binding's lock.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.ViewBindings;

public class FragmentEditUserInfoBindingImpl extends FragmentEditUserInfoBinding {

    /**
     * Maps layout view ids to their index in the array that mapBindings fills, covering slots 4 to
     * 13. Slot 0 is the root, and slots 1 to 3 are not listed here; mapBindings finds those
     * through the views' layout tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.edAgeRange, 6);
        sViewsWithIds.put(R.id.edGender, 7);
        sViewsWithIds.put(R.id.edCountry, 8);
        sViewsWithIds.put(R.id.edState, 9);
        sViewsWithIds.put(R.id.edCity, 10);
        sViewsWithIds.put(R.id.lytNavigation2, 11);
        sViewsWithIds.put(R.id.btnEdit, 12);
        sViewsWithIds.put(R.id.placeHolder, 13);
    }

    public FragmentEditUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold indices 0 to 13, so every index in sViewsWithIds must stay below 14;
        // the null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentEditUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The other arguments must
        // follow the base constructor's parameter order, because swapping two of them changes
        // which view each field holds.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Each expression-bound view's marker tag has done its job once its slot is resolved, so
        // it is cleared here.
        this.etFirstname.setTag(null);
        this.etLastname.setTag(null);
        this.etUserPhone.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under a keyed tag, which is how
        // DataBindingUtil.getBinding and bind find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Called last so that the first executeBindings pass fills the fields even if setUser is
        // never called; in that case the fields receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. In the constructor this overwrites the
                // all-ones field initializer, which runs right after the super call returns, and
                // leaves only bit 0x2 set.
                mDirtyFlags = 0x2L;
        }
        // Defers the view writes to executeBindings through the base class's rebind scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, counts as pending until executeBindings
            // sets the flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the same id that setUser passes to notifyPropertyChanged. Any other id changes
        // nothing and returns false. A value that is not a User fails the cast with
        // ClassCastException.
        if (39 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // The field is written before the dirty bit is set, so a pass triggered by that bit reads
        // the new user.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that variable 39 changed.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setUser that arrives during this pass
        // then sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userDisplayName = null;
        java.lang.String userPhoneNumber = null;
        java.lang.String userEmail = null;
        com.ralsafen.android.domain.entity.User user = mUser;

        // Mask 0x3 tests both bits: 0x1 from setUser and 0x2 from invalidateAll. For example,
        // flags 0x1 give 0x1 & 0x3 = 1, so the fields are rebound, while flags 0 skip all work.
        // With a null user all three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.email
                    userEmail = user.getEmail();
                    // read user.phoneNumber
                    userPhoneNumber = user.getPhoneNumber();
                    // read user.displayName
                    userDisplayName = user.getDisplayName();
                }
        }
        // Writes all three fields together on every dirty pass, using the values read above.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setEditText(this.etFirstname, userDisplayName);
            ViewBindings.setEditText(this.etLastname, userEmail);
            TextViewBindingAdapter.setText(this.etUserPhone, userPhoneNumber);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
