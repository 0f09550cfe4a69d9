/*
 * Keeps a removable-date item in step with its two variables. setVariable records the date as bit
 * 1 or the remove button's click listener as bit 2. executeBindings, run later by the data binding
 * framework, applies only what changed. Bit 4 means refresh everything, and invalidateAll sets it
 * both at construction and on demand.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;

import java.util.Date;

import app.ui.binding.ViewBindings;

public class ItemRemovableDateBindingImpl extends ItemRemovableDateBinding {

    public long mDirtyFlags = -1L;

    public ItemRemovableDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the three tagged views: the card at 0, the date text at 1 and the remove button at
        // 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemRemovableDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[2], (MaterialTextView) bindings[1]);
        this.removeButton.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The date and the listener each set their own bit. Any other id is refused with false and
        // the flags are left unchanged.
        if (6 == variableId) {
            this.date = (Date) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (31 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(31);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
             // Taken and cleared under the same lock that setVariable uses, so no pending bit is
             // lost.
             dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date date = this.date;
        View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 is listener bit 2 or refresh bit 4. Setting only the date gives flags 1, and 1
        // & 6 = 0, so the button is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.removeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 covers date bit 1 and bit 4. A null date is passed through to the helper
            // along with the day-month-year pattern.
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
            // Bit 4 is the only bit both masks share, so it forces both views to be rebound.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
