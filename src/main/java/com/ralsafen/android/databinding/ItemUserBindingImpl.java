/*
 * Binds a User and a click listener to the views of one user row. setVariable stores either
 * variable, sets its dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and touches only the views they concern. The card's listener is bound for
 * the listener bit or a full rebind, and the avatar, title, subtitle and date for the user bit or
 * a full rebind. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.ralsafen.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

import java.util.Date;

import app.ui.binding.ViewBindings;

/**
 * Generated-style binding for item_user (the data-binding compiler's output, which the first commit lacks):
 * slot 0 the card (clickListener), 1 the avatar (user.profile), 2 the title (user.displayName), 3 the
 * subtitle (user.email), 4 the details line (user.createAt).
 */
public class ItemUserBindingImpl extends ItemUserBinding {

    public final MaterialCardView cardView;
    public final MaterialTextView detailsText;
    /** Bits: 0x1 clickListener, 0x2 user, 0x4 full rebind. */
    public long mDirtyFlags = -1L;

    public ItemUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's 5 views into an array indexed by slot, which the
        // private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange has nothing to handle;
        // the views follow in the superclass's parameter order.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (RoundedImageView) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        // Clears the tags mapBindings used to locate each view.
        this.cardView.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Slot 4 was already passed to the superclass; this keeps a typed reference of its own as
        // detailsText.
        this.detailsText = (MaterialTextView) bindings[4];
        this.detailsText.setTag(null);
        // Tags the root with this binding so the data-binding library can look the binding up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // mDirtyFlags starts as -1, but this sets it to the full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since in executeBindings 0x4 already covers both the
            // listener and the user blocks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 5 is the id this binding uses for clickListener and 39 the one for user; any other
            // id returns false, so the caller can tell the variable does not belong here.
            case 5:
                this.clickListener = (View.OnClickListener) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(5);
                requestRebind();
                return true;
            case 39:
                this.user = (User) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(39);
                requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setVariable during the pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        User user = this.user;
        String userProfile = null;
        String userDisplayName = null;
        String userEmail = null;
        Date userCreateAt = null;
        // 0x6 is the user bit (0x2) or full rebind (0x4). For flags 0x1, a listener change only,
        // this is 0 and the user views are not touched. A null user leaves all four values null,
        // so the views are bound to nulls.
        if ((dirtyFlags & 0x6L) != 0 && user != null) {
            userProfile = user.getProfile();
            userDisplayName = user.getDisplayName();
            userEmail = user.getEmail();
            userCreateAt = user.getCreateAt();
        }
        // 0x5 is the listener bit (0x1) or full rebind (0x4); after invalidateAll (0x4) both this
        // block and the user block run.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.loadRoundedImage(this.avatarImage, userProfile);
            ViewBindings.setMarkdownText(this.titleText, userDisplayName);
            ViewBindings.setMarkdownText(this.subtitleText, userEmail);
            // The date is shown as day, short month and four-digit year; what a null date shows is
            // up to setDateOrDash.
            ViewBindings.setDateOrDash(this.detailsText, userCreateAt, "dd MMM yyyy");
        }
    }
}
