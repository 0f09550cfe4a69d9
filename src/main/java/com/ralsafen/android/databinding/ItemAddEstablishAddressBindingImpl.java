/*
 * Binds an establishment's detailed address to its text field in both directions. executeBindings
 * writes the stored address into the field, and a listener registered on full refresh writes edits
 * back into whichever establishment is current. Bit 0x1 marks a new establishment and 0x2 a full
 * refresh. The country, state and city fields are only looked up here, not bound.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

import app.ui.binding.ViewBindings;

public class ItemAddEstablishAddressBindingImpl extends ItemAddEstablishAddressBinding {

    /**
     * Only the three dropdowns are mapped by id, to slots 2 to 4 of the five-slot array. Slot 0 is
     * the root and slot 1 is the detailed address field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralsafen.android.R.id.edCountry, 2);
        sViewsWithIds.put(com.ralsafen.android.R.id.edState, 3);
        sViewsWithIds.put(com.ralsafen.android.R.id.edCity, 4);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener edDetailedAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Reads mEstablishment at change time, so after setEstablishment, edits go to the new
        // object without re-registering the listener. With no establishment set, the typed text is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of ViewBindings.getTextString(edDetailedAddress)
            java.lang.String detailedAddressValue = ViewBindings.getTextString(edDetailedAddress);
            com.ralsafen.android.domain.entity.Establishment establishment = mEstablishment;
            if (establishment != null) {
                establishment.setDetailedAddress(detailedAddressValue);
            }
        }
    };
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemAddEstablishAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemAddEstablishAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.edDetailedAddress.setTag(null);
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only 0x2 still runs every block, because both masks below include it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setEstablishment((Establishment) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstablishment(Establishment Establishment) {
        this.mEstablishment = Establishment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String edDetailedAddressGetValue = null;
        com.ralsafen.android.domain.entity.Establishment establishment = mEstablishment;

        // Mask 0x3 covers a new establishment and a full refresh. A null establishment writes null
        // into the field.
        if ((dirtyFlags & 0x3L) != 0) {
            if (establishment != null) {
                    // read establishment.detailedAddress
                    edDetailedAddressGetValue = establishment.getDetailedAddress();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setEditText(this.edDetailedAddress, edDetailedAddressGetValue);
        }
        // Runs only on a full refresh, such as the first pass from the constructor. So
        // setEstablishment alone never re-attaches the listener or re-applies the markdown
        // setting.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindings.bindTextChanges(this.edDetailedAddress, edDetailedAddressandroidTextAttrChanged);
                ViewBindings.enableMarkdownEditing(this.edDetailedAddress, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
