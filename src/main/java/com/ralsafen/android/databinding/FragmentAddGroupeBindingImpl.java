/*
 * Concrete binding for the add-group layout that keeps one text input and the Group's title in
 * step in both directions. Data flows down in executeBindings, which writes group.getTitle() into
 * the input when the group or the whole binding is dirty, and flows back up through an inverse
 * listener, installed as a text watcher on full passes, that copies typed text into
 * group.setTitle. Dirty bits are 0x1 from setGroup and 0x2 from invalidateAll; the mapped tree has
 * eight slots, with slot 0 the root and slot 1 the input.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentAddGroupeBindingImpl extends FragmentAddGroupeBinding {

    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slots 2 to 7 come from these ids; slots 0 and 1 are not listed because they are the root
        // and the bound input.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.lyEstablishIdentity, 3);
        sViewsWithIds.put(R.id.form, 4);
        sViewsWithIds.put(R.id.btnFinish, 5);
        sViewsWithIds.put(R.id.placeHolder, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    /**
     * All bits start set; invalidateAll in the constructor narrows the word to 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddGroupeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentAddGroupeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is tracked, consistent with onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (TextInputEditText) bindings[1]
            , (NestedScrollView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (MaterialCardView) bindings[6]
            , (CircularProgressIndicator) bindings[7]
            , (MaterialToolbar) bindings[2]
        );
        // Tags on the bound views are cleared once mapped; the root instead keeps this binding
        // under R.id.dataBinding.
        this.titleInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both masks in executeBindings, so a full refresh rewrites the
                // text and reinstalls the watcher.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        // Only variable id 13 sets the group; any other id returns false with no change.
        case 13: {
            setGroup((Group) variable);
            break;
        }
        default: {
                variableSet = false;
        }
    }
    return variableSet;
}

    @Override
    public void setGroup(Group Group) {
        // Writes the group, marks 0x1, notifies observers of property 13 and requests a rebind;
        // the input changes only when executeBindings runs.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set during this pass schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupTitle = null;
        Group group = this.mGroup;

        // 0x3 covers setGroup (0x1) and invalidateAll (0x2); a null group leaves groupTitle null,
        // and that null is still written to the input.
        if ((dirtyFlags & 0x3L) != 0) {



                if (group != null) {
                    // read group.title
                    groupTitle = group.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleInput, groupTitle);
        }
        // The watcher is attached only on a 0x2 pass, such as the first one after the constructor,
        // not after a plain setGroup (0x1).
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleInputandroidTextAttrChanged);
        }
    }
    // listener impls
    public InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Group.title
            //         is Group.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
            // Group != null
            boolean GroupJavaLangObjectNull;
            // Group
            Group group = mGroup;



            GroupJavaLangObjectNull = (group) != (null);
            if (GroupJavaLangObjectNull) {




                group.setTitle(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * Always false, since no local fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
