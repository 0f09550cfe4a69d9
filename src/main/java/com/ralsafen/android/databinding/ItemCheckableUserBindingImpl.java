/*
 * Concrete binding for a user row with a checkbox. It maps six views, shows the user's creation
 * date, display name and avatar, and attaches a checked-change listener to the checkbox. Each
 * input owns one dirty bit, and a further bit requests a full rebind. setVariable sets a bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock, then updates
 * the user views and the listener separately, according to which bits are set.
 */
package com.ralsafen.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

import java.util.Date;

import app.ui.binding.ViewBindings;

public class ItemCheckableUserBindingImpl extends ItemCheckableUserBinding  {

    /**
     * Maps a view id that carries no binding tag to its slot in the bindings array, so that
     * mapBindings places R.id.materialTextView11 at index 5.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.materialTextView11, 5);
    }
    // views
    public final MaterialCheckBox checkBox;
    /**
     * Bits: 0x1 user, 0x2 checked-change listener, 0x4 full rebind; accessed under this object's
     * lock.
     */
    public long dirtyFlags = -1L;
    public ItemCheckableUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots in all. Mapping is done inside this(...) because the superclass call needs
        // four of the views before anything else can run.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ItemCheckableUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices: 0 root layout, 1 checkbox, 2 avatar, 3 creation date, 4 display name, 5 the
        // id-mapped text view.
        super(bindingComponent, root, 0
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[4]
                , (RoundedImageView) bindings[2]
        );
        this.createdAtText.setTag(null);
        this.displayNameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.checkBox = (MaterialCheckBox) bindings[1];
        this.checkBox.setTag(null);
        this.avatarImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 4 lies inside both masks 0x5 and 0x6, so a full invalidation refreshes the
            // user views and the listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handledVariable = true;
        switch (variableId) {
            case 33:
                this.checkedChangeListener = (CompoundButton.OnCheckedChangeListener) variable;
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(33);
                requestRebind();
                break;
            case 39:
                this.user = (User) variable;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(39);
                requestRebind();
                break;
            default:
                handledVariable = false;
        }
        return handledVariable;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing while the lock is held keeps a concurrent setVariable's bit for the next
            // pass.
            this.dirtyFlags = 0;
        }
        User user = this.user;
        CompoundButton.OnCheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        String userDisplayName = null;
        Date userCreateAt = null;
        boolean userJavaLangObjectNull = false;
        String userProfile = null;

        // A null user leaves all three values null, and the helpers below are still called with
        // them.
        if ((dirtyFlags & 0x5L) != 0) {
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                userProfile = user.getProfile();
                userCreateAt = user.getCreateAt();
                userDisplayName = user.getDisplayName();
            }
        }
        // Example: setVariable(39, user) gives flags 0x1. Since 0x1 & 0x5 != 0, these three views
        // are refreshed; since 0x1 & 0x6 == 0, the checkbox listener stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.setDateOrDash(this.createdAtText, userCreateAt, "dd MMM yyyy");
            ViewBindings.setMarkdownText(this.displayNameText, userDisplayName);
            ViewBindings.loadRoundedImage(this.avatarImage, userProfile);
        }
        // A null listener set through setVariable is applied too, which removes whatever listener
        // the checkbox had.
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkBox.setOnCheckedChangeListener(checkedChangeListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields or variables are registered by this binding
        return false;
    }
}
