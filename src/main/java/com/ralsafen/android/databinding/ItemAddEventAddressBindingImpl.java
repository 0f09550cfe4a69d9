/*
 * Binds an Event's detailed address to its text field in both directions; the other address views
 * are mapped but not bound. setEvent and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears those bits under the lock and copies the address into the
 * field. On a full rebind it also attaches the listener that writes later edits back into the
 * current event.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Event;

import app.ui.binding.ViewBindings;

public class ItemAddEventAddressBindingImpl extends ItemAddEventAddressBinding {

    // views that have an id but no binding expression, with their slot in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 2 to 5 are the country, state, city and establishment dropdowns, and slot 6 is the
        // image list. Slot 1 is the detailed-address field and slot 0 the root.
        sViewsWithIds.put(R.id.edCountry, 2);
        sViewsWithIds.put(R.id.edState, 3);
        sViewsWithIds.put(R.id.edCity, 4);
        sViewsWithIds.put(R.id.edEstablishment, 5);
        sViewsWithIds.put(R.id.rvImages, 6);
    }
    /**
     * Writes the field's text into the current event's detailed address. With no event set, the
     * edit stays only in the view.
     */
    public InverseBindingListener detailedAddressListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            String newValue = ViewBindings.getTextString(detailedAddress);
            // Read once into a local, so the null check and the setter call use the same event.
            Event androidEventEntity = mEvent;
            boolean androidEventEntityJavaLangObjectNull = false;


            androidEventEntityJavaLangObjectNull = (androidEventEntity) != (null);
            if (androidEventEntityJavaLangObjectNull) {




                androidEventEntity.setDetailedAddress(((String) (newValue)));
            }
        }
    };

    public ItemAddEventAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    // receives the views found in the layout, indexed by their binding slot
    private ItemAddEventAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's order: city 4, country 2, detailed address
        // 1, establishment 5, state 3, root 0, images 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[6]
            );
        this.detailedAddress.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first full bind attaches the address listener even if no event is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed. executeBindings re-reads the address on either bit, so
            // dropping a pending 0x1 loses nothing.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is this binding's id for the event variable. Any other id, such as 8, returns false
        // and sets nothing.
        if (9 == variableId) {
            setEvent((com.ralsafen.android.domain.entity.Event) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(Event EventParam) {
        this.mEvent = EventParam;
        synchronized(this) {
            // Adds 0x1 to any pending bits. For example, a pending 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step leaves bits set during the bind for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsafen.android.domain.entity.Event androidEventEntity = mEvent;
        java.lang.String androidEventEntityDetailedAddress = null;

        // Either bit re-reads the address. A null event leaves the local null, and that null is
        // passed to the field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (androidEventEntity != null) {
                    // read Event.detailedAddress
                    androidEventEntityDetailedAddress = androidEventEntity.getDetailedAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setEditText(this.detailedAddress, androidEventEntityDetailedAddress);
        }
        // Only a full rebind attaches the listener, so a later setEvent reuses the same listener.
        // Because it reads mEvent on every edit, it writes into the newest event.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.bindTextChanges(this.detailedAddress, detailedAddressListener);
            ViewBindings.enableMarkdownEditing(this.detailedAddress, true);
        }
    }
    // 0x1L: event changed, 0x2L: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
