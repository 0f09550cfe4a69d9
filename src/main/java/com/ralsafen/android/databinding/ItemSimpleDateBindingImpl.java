/*
 * Formats a single date into a card's text view. There is only one variable, so bit 1 marks a new
 * date and bit 2 marks a full refresh. executeBindings runs the date helper whenever either bit is
 * pending.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;

import java.util.Date;

import app.ui.binding.ViewBindings;

public class ItemSimpleDateBindingImpl extends ItemSimpleDateBinding {

    public long mDirtyFlags = -1L;

    public ItemSimpleDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: the card at index 0 and the date text at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSimpleDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 is accepted; the returned flag reports whether the id matched.
        boolean variableSet = true;
        if (6 == variableId) {
            this.date = (Date) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
             // Reads and clears the bits under the lock used by setVariable.
             dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date date = this.date;

        // Mask 0x3 covers both bits. After setVariable(6, d) (flags 1) or invalidateAll (flags 2)
        // the text is rewritten, and a null date is passed through as well.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setDateOrDash(this.dateText, date, "dd MMM yyyy");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the refresh bit, separate from date bit 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
