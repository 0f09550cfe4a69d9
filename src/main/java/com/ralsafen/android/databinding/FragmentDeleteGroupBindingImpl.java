/*
 * Fills the delete-group message from one String variable. setVariable with id 37 stores
 * groupName, sets dirty bit 1 and requests a rebind. executeBindings then formats the
 * dialog_remove_group string resource with that name and writes the result to tvMessage. Bit 2
 * forces the same pass as a full rebind; the constructor sets it through invalidateAll.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentDeleteGroupBindingImpl extends FragmentDeleteGroupBinding {

    /**
     * Slots 2 to 4 come from view ids. Slot 0 (the LinearLayoutCompat) and slot 1 (tvMessage) are
     * not in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.piDialog, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnAccept, 4);
    }

    public long mDirtyFlags = -1L;

    public FragmentDeleteGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 5 slots, numbered 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentDeleteGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[4]
                , (MaterialButton) bindings[3]
                , (LinearProgressIndicator) bindings[2]
                , (MaterialTextView) bindings[1]
        );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.tvMessage.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value is cast to String with no check, so a non-String object throws
        // ClassCastException here. Any id other than 37 returns false.
        if (37 == variableId) {
            this.groupName = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(37);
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
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags together under the lock, so a setVariable call during
            // this pass marks the next pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String groupName = this.groupName;
        java.lang.String removeGroupMessage = null;

        // 0x3 covers bit 1 (groupName set) and bit 2 (full rebind). The resource string is read
        // from tvMessage's resources on each such pass, and a null groupName is passed to
        // String.format unchanged.
        if ((dirtyFlags & 0x3L) != 0) {


            // read tvMessage.resources.getString(R.string.dialog_remove_group)
            removeGroupMessage = String.format(tvMessage.getResources().getString(R.string.dialog_remove_group), groupName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvMessage, removeGroupMessage);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
