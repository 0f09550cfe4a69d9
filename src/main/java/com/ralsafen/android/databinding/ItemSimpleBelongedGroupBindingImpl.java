/*
 * Shows a group's title in a card and wires the card's click listener. setVariable marks bit 1 for
 * the listener and bit 2 for the group. executeBindings reads the title only when the group or a
 * full refresh (bit 4) is pending, then pushes the title and listener to the views.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSimpleBelongedGroupBindingImpl extends ItemSimpleBelongedGroupBinding {

    public long mDirtyFlags = -1L;
    public final MaterialCardView mRootCard;

    public ItemSimpleBelongedGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two tagged views: the root card at index 0 and the title text at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemSimpleBelongedGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialTextView) bindings[1]);
        this.mRootCard = (MaterialCardView) bindings[0];
        this.mRootCard.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unrecognized ids return false and leave the dirty bits as they were.
        if (5 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        } else if (13 == variableId) {
            this.group = (Group) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(13);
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
             // Snapshot and reset in one locked step, so a concurrent setVariable cannot lose its
             // bit.
             dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String groupTitle = null;
        Group group = this.group;

        // Mask 0x6 is group bit 2 or refresh bit 4. With a null group the title stays null and is
        // still set below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (group != null) {
                    groupTitle = group.getTitle();
                }
        }
        // Mask 0x5 is listener bit 1 or bit 4. For example, setting only the group gives flags 2,
        // and 2 & 5 = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mRootCard.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same mask as the title lookup, so the title is only written when it was
            // just computed.
            TextViewBindingAdapter.setText(this.titleText, groupTitle);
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
            // Bit 4 is in both masks, which forces the title and the listener to be rebound.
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
