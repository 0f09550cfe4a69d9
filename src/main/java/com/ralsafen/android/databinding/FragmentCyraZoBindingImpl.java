/*
 * Concrete binding for a three-page establishment form: a view flipper in slot 1 holds the
 * included identity, address and timetable-image page bindings in slots 2 to 4, and eleven
 * id-mapped views fill slots 5 to 15. It hands one Establishment to all three pages.
 * setEstablishment marks bit 0x8 and invalidateAll sets 0x10; executeBindings clears the flags
 * under the lock, passes the establishment to each page when either bit is set, then runs each
 * page's own pending bindings in identity, address, timetable order.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

public class FragmentCyraZoBindingImpl extends FragmentCyraZoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        // 16 is the total slot count, matching mapBindings; index 1 marks the flipper as the
        // parent whose children are the three includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        String[] includedLayouts = new String[]{"item_add_establish_identity","item_add_establish_address", "item_add_establish_timetable_image"};
        // Names, slots and layout ids line up by position: identity is slot 2, address 3,
        // timetable image 4.
        int[] includedLayouts0 = new int[]{2, 3 , 4};
        int[] includedLayouts1 = new int[]{R.layout.item_add_establish_identity,R.layout.item_add_establish_address, R.layout.item_add_establish_timetable_image};
        sIncludes.layouts[1] = includedLayouts;
        sIncludes.indexes[1] = includedLayouts0;
        sIncludes.layoutIds[1] = includedLayouts1;
        // Navigation per page: row 0 holds btnNext0, row 1 btnPrev1 and btnNext1, row 2 btnPrev2
        // and btnSave.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.lytNavigation0, 6);
        sViewsWithIds.put(R.id.btnNext0, 7);
        sViewsWithIds.put(R.id.lytNavigation1, 8);
        sViewsWithIds.put(R.id.btnPrev1, 9);
        sViewsWithIds.put(R.id.btnNext1, 10);
        sViewsWithIds.put(R.id.lytNavigation2, 11);
        sViewsWithIds.put(R.id.btnPrev2, 12);
        sViewsWithIds.put(R.id.btnSave, 13);
        sViewsWithIds.put(R.id.placeHolder, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows the word to 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentCyraZoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns views and included bindings by slot for the
        // private constructor to cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentCyraZoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count for the base class. Arguments follow the superclass parameter
        // order, not slot order, e.g. slot 10 (btnNext1) comes before slot 9 (btnPrev1).
        super(bindingComponent, root, 3,
            (MaterialButton) bindings[7],
            (MaterialButton) bindings[10],
            (MaterialButton) bindings[9],
            (MaterialButton) bindings[12],
            (MaterialButton) bindings[13],
            (ItemAddEstablishAddressBinding) bindings[3],
            (ItemAddEstablishIdentityBinding) bindings[2],
            (LinearLayoutCompat) bindings[6],
            (LinearLayoutCompat) bindings[8],
            (LinearLayoutCompat) bindings[11],
            (ItemAddEstablishTimetableImageBinding) bindings[4],
            (MaterialCardView) bindings[14],
            (CircularProgressIndicator) bindings[15],
            (MaterialToolbar) bindings[5],
            (ViewFlipper) bindings[1]
        );
        // link the included bindings to this one
        if (this.addressBinding != null) {
            // Each included page is registered as a contained binding so the library treats it as
            // part of this binding.
            setContainedBinding(this.addressBinding);
        }
        if (this.identityBinding != null) {
            setContainedBinding(this.identityBinding);
        }
        if (this.timetableImageBinding != null) {
            setContainedBinding(this.timetableImageBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.viewFlipper.setTag(null);
        // The root keeps this binding under R.id.dataBinding so the library can return it for the
        // same root.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x8, but 0x10 alone passes the 0x18 mask, so after
                // construction the establishment, null until set, still reaches all three pages.
                mDirtyFlags = 0x10L;
        }
        // Pages are invalidated in the same order executeBindings runs them.
        identityBinding.invalidateAll();
        addressBinding.invalidateAll();
        timetableImageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding or any of the three pages has work; the pages are checked only
        // after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (identityBinding.hasPendingBindings()) {
            return true;
        }
        if (addressBinding.hasPendingBindings()) {
            return true;
        }
        if (timetableImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Only variable id 8 sets the establishment; any other id returns false with no change.
        case 8: {
            setEstablishment((Establishment) variable);
            break;
        }
        default: {
                variableSet = false;
        }
    }
    return variableSet;
}

    @Override
    public void setEstablishment(Establishment Establishment) {
        // Stores the value in the superclass field, marks 0x8, notifies observers of property 8
        // and requests a rebind.
        this.establishment = Establishment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Establishment establishment = this.establishment;
        // 0x18 is 0x8 | 0x10. Example: setEstablishment followed by a rebind gives 0x8 & 0x18 =
        // 0x8, so all three pages receive the value before their own bindings run.
        if ((dirtyFlags & 0x18L) != 0) {
            this.addressBinding.setEstablishment(establishment);
            this.identityBinding.setEstablishment(establishment);
            this.timetableImageBinding.setEstablishment(establishment);
        }
        // Pages run their pending bindings on every pass, even when the establishment is
        // unchanged.
        executeBindingsOn(identityBinding);
        executeBindingsOn(addressBinding);
        executeBindingsOn(timetableImageBinding);
    }

    /**
     * Always false, so no local field change ever triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
