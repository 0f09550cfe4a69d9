/*
 * Binds a User to a credit card item: the user's USD credit string goes into one text view and the
 * raw credit count into another. setVariable stores the user and sets a dirty bit, and
 * invalidateAll sets the full-refresh bit. executeBindings takes a snapshot of the bits and clears
 * them before it writes the views, so an update made after the snapshot waits for the next pass.
 * Every read and write of dirtyFlags happens under the binding's own lock.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCreditBindingImpl extends ItemCreditBinding  {

    /**
     * Maps the id of a view that has an id but no binding expression to slot 3, so mapBindings
     * places it in the bindings array that is handed to the superclass constructor.
     */
    public static final SparseIntArray bindingIndexMap = new SparseIntArray();

    static {
        bindingIndexMap.put(R.id.materialTextView4, 3);
    }

    // Bits: 0x1 user, 0x2 invalidate all
    public long dirtyFlags = -1L;

    public ItemCreditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
            4, null, bindingIndexMap));
    }

    private ItemCreditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card root and slot 3 is the id-only text view from bindingIndexMap. The
        // tags on the bound views are cleared after mapBindings has used them to locate the views.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2],
            (MaterialTextView) bindings[1]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting from the full-refresh bit makes the first executeBindings write both views,
        // even if no user is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int sourceId, Object obj) {
        boolean attributeHandled = false;
        // 39 is the id this binding accepts for the user. Any other id is left unhandled and false
        // is returned.
        if (39 == sourceId) {
            this.mUser = (User) obj;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(39);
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
        String textBindingAdapterFormattedDouble = null;
        User userValue = mUser;

        String formattedCreditBalance = null;
        long creditBalance = 0;
        // Mask 0x3 combines the user bit 0x1 and the full-refresh bit 0x2, so either one triggers
        // a rewrite of both views.
        long userAvailableFlags = dirtyFlagValue & 0x3L;
        if (userAvailableFlags != 0) {
            if (userValue != null) {
                creditBalance = userValue.getCredit();
                formattedCreditBalance = userValue.convertCreditToUsdString();
            }
            // With a null user the credit stays 0, so the value view shows "0" and the title view
            // receives null. A credit of 1250 gives "1250".
            textBindingAdapterFormattedDouble = String.format("%d", creditBalance);
        }
        if (userAvailableFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, formattedCreditBalance);
            TextViewBindingAdapter.setText(this.valueText, textBindingAdapterFormattedDouble);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
