/*
 * Keeps a group row in step with its variables: setVariable stores one of four values and raises
 * its dirty bit, and executeBindings later reads and clears the bits under a lock and updates only
 * the affected views. The group's title goes to the title text, the button listener to the action
 * button, and the root click and long-click listeners to the root layout. invalidateAll raises bit
 * 0x10, which every mask in executeBindings includes, so it forces a full update.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsafen.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemGroupBindingImpl extends ItemGroupBinding  {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root layout, 1 the title text, 2 the action button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // Clears the lookup tag each view carried during mapping.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Lets code holding only the root view find this binding.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind so views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5, 7, 13 and 28 map to bits 0x1, 0x2, 0x4 and 0x8; any other id returns false.
        boolean variableSet = true;
        // Each branch stores the value, sets its bit under the lock, notifies observers and
        // requests a deferred rebind.
        if (5 == variableId) {
            this.rootClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else if (7 == variableId) {
            this.buttonClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (13 == variableId) {
            this.group = (com.ralsafen.android.domain.entity.Group) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else if (28 == variableId) {
            this.rootLongClickListener = (android.view.View.OnLongClickListener) variable;
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(28);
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
        // Snapshot and clear in one locked step, so a value set while this pass runs raises its
        // bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener rootClickListener = this.rootClickListener;
        android.view.View.OnClickListener buttonClickListener = this.buttonClickListener;
        java.lang.String groupTitle = null;
        android.view.View.OnLongClickListener rootLongClickListener = this.rootLongClickListener;
        com.ralsafen.android.domain.entity.Group group = this.group;

        // 0x14 is the group bit or rebind-all. Example: setting only the long-click listener
        // leaves 0x8; 0x8 & 0x14 is 0, so the title is untouched, and only the 0x18 check passes.
        long dirtyFlagsAny2 = dirtyFlags & 0x14L;
        if (dirtyFlagsAny2 != 0L) {
            // A null group leaves groupTitle null, and the title view then gets null text.
            if (group != null) {
                // read group.title
                groupTitle = group.getTitle();
            }
        }
        // 0x12: button listener changed or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            this.actionButton.setOnClickListener(buttonClickListener);
        }
        // 0x11: root click listener changed or full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickListener(rootClickListener);
        }
        // 0x18: root long-click listener changed or full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnLongClickListener(rootLongClickListener);
        }
        if (dirtyFlagsAny2 != 0) {
            // The library text setter leaves the view alone when the new text matches the current
            // one.
            TextViewBindingAdapter.setText(this.titleText, groupTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including rebind-all, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits instead of OR-ing; 0x10 alone passes every mask, so clearing the
            // others loses nothing.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rootClickListener
        flag 1 (0x2L): buttonClickListener
        flag 2 (0x4L): group
        flag 3 (0x8L): rootLongClickListener
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
