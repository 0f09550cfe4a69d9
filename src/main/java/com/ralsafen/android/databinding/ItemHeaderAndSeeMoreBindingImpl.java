/*
 * Updates a header row from three variables: the title is shown as markdown in one text view, and
 * the see-more view gets its visibility and click listener. setVariable records each change as a
 * dirty bit (0x1 title, 0x2 listener, 0x4 visibility) and requests a rebind. executeBindings
 * snapshots and clears the bits under a lock and touches only views whose bit, or the rebind-all
 * bit 0x8, is set.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;

import app.ui.binding.ViewBindings;

public class ItemHeaderAndSeeMoreBindingImpl extends ItemHeaderAndSeeMoreBinding  {

    // views
    public final com.google.android.material.textview.MaterialTextView mboundView2;

    public ItemHeaderAndSeeMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root linear layout, 1 the title text, 2 the see-more view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemHeaderAndSeeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the parent's seeMoreView; slot 0 is only cleared, not kept, since nothing
        // is bound to the root.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Holds slot 1, the header title view, despite the 2 in its name.
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView2.setTag(null);
        this.seeMoreView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Raises the rebind-all bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 15, 32 and 2 map to bits 0x1, 0x2 and 0x4; any other id returns false and stores
        // nothing.
        boolean variableSet = true;
        if (15 == variableId) {
            this.headerTitle = (java.lang.String) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else if (32 == variableId) {
            this.seeMoreClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else if (2 == variableId) {
            this.seeMoreVisible = (java.lang.Boolean) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a concurrent setVariable is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerTitle = this.headerTitle;
        android.view.View.OnClickListener seeMoreClickListener = this.seeMoreClickListener;
        boolean seeMoreVisible = false;
        java.lang.Boolean seeMoreVisible1 = this.seeMoreVisible;

        // 0xc covers a visibility change or a full rebind.
        long dirtyFlagsAny1 = dirtyFlags & 0xcL;
        if (dirtyFlagsAny1 != 0L) {
            // read safeUnbox(seeMoreVisible)
            seeMoreVisible = androidx.databinding.ViewDataBinding.safeUnbox(seeMoreVisible1);
            if((dirtyFlags & 0xcL) != 0) {
                if(seeMoreVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // 0x9: title changed or full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindings.setMarkdownText(this.mboundView2, headerTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Hidden means INVISIBLE, not GONE, so the link keeps its space in the layout.
            // Example: seeMoreVisible null, safeUnbox gives false, view becomes INVISIBLE.
            this.seeMoreView.setVisibility(((seeMoreVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
        // 0xa: listener changed or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.seeMoreView.setOnClickListener(seeMoreClickListener);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x8, which every mask in executeBindings includes.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerTitle
        flag 1 (0x2L): seeMoreClickListener
        flag 2 (0x4L): seeMoreVisible
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
