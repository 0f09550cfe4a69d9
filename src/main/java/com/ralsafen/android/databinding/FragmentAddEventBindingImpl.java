/*
 * Concrete binding for the add-event layout that maps the inflated tree into twelve slots, links
 * in the two included page bindings and pushes the current Event down to them. Slot 1 is the view
 * flipper holding the identity page (slot 2) and the address page (slot 3); slots 4 to 11 come
 * from view ids. State is one dirty-flag word: invalidateAll sets 0x8, setEvent sets 0x4, and
 * executeBindings, run by the library after requestRebind, clears the word, forwards the event to
 * both pages when either bit is set, then runs the pages' own pending bindings.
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
import com.ralsafen.android.domain.entity.Event;

public class FragmentAddEventBindingImpl extends FragmentAddEventBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        // 12 is the total slot count, matching mapBindings; index 1 marks the flipper as the
        // parent whose children are included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        String[] includedLayouts = new String[]{"item_add_event_identity","item_add_event_address"};
        // Names, slots and layout ids line up by position: identity is slot 2, address slot 3.
        int[] includedLayouts0 = new int[]{2, 3};
        int[] includedLayouts1 = new int[]{R.layout.item_add_event_identity,R.layout.item_add_event_address};
        sIncludes.layouts[1] = includedLayouts;
        sIncludes.indexes[1] = includedLayouts0;
        sIncludes.layoutIds[1] = includedLayouts1;
        // Id-only views keyed to their slots; slot 0 is the root and slots 1 to 3 are covered by
        // the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.lytNavigation0, 5);
        sViewsWithIds.put(R.id.btnNext0, 6);
        sViewsWithIds.put(R.id.lytNavigation1, 7);
        sViewsWithIds.put(R.id.btnPrev1, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
        sViewsWithIds.put(R.id.placeHolder, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    /**
     * All bits start set; the constructor's invalidateAll then narrows the word to 0x8.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddEventBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and returns the views and included bindings by slot for
        // the private constructor to cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAddEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count for the base class. Arguments follow the superclass parameter
        // order, not slot order: btnNext is slot 6, identityLayout slot 2.
        super(bindingComponent, root, 2,
            (MaterialButton) bindings[6],
            (MaterialButton) bindings[8],
            (MaterialButton) bindings[9],
            (ItemAddEventAddressBinding) bindings[3],
            (ItemAddEventIdentityBinding) bindings[2],
            (LinearLayoutCompat) bindings[5],
            (LinearLayoutCompat) bindings[7],
            (MaterialCardView) bindings[10],
            (CircularProgressIndicator) bindings[11],
            (MaterialToolbar) bindings[4],
            (ViewFlipper) bindings[1]
        );
        // link the included bindings to this one
        if (this.addressLayout != null) {
            // Registering the page as a contained binding makes the library treat it as part of
            // this binding.
            setContainedBinding(this.addressLayout);
        }
        if (this.identityLayout != null) {
            setContainedBinding(this.identityLayout);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root carries this binding under R.id.dataBinding so the library can return it for
        // the same root.
        this.flipper.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the first dirty state, so the first pass hands the event, null until setEvent, to
        // both pages.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending 0x4, but 0x8 alone passes the 0xc mask
                // in executeBindings, so the event is still forwarded.
                mDirtyFlags = 0x8L;
        }
        // Pages are invalidated in the same order executeBindings runs them.
        identityLayout.invalidateAll();
        addressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has dirty bits or either page has work; the lock covers only
        // the read of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (identityLayout.hasPendingBindings()) {
            return true;
        }
        if (addressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id changes nothing and returns false.
        switch (variableId) {
        case 9: {
            setEvent((Event) variable);
            break;
        }
        default: {
                variableSet = false;
        }
    }
    return variableSet;
}

    @Override
    public void setEvent(Event Event) {
        // Stores the event, marks bit 0x4 under the lock, notifies observers of property 9 and
        // requests a rebind; the pages receive it only when executeBindings runs.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set during the rest of this pass schedule
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Event event = this.mEvent;
        // 0xc is 0x4 | 0x8. Example: after the constructor dirtyFlags is 0x8, 0x8 & 0xc = 0x8, so
        // both pages get the current event.
        if ((dirtyFlags & 0xcL) != 0) {
            this.addressLayout.setEvent(event);
            this.identityLayout.setEvent(event);
        }
        // The pages run their pending bindings on every pass, even when the event is unchanged.
        executeBindingsOn(identityLayout);
        executeBindingsOn(addressLayout);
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
