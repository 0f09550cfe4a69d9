/*
 * Base binding type for the item_checkable_user layout. It exposes the creation-date text,
 * display-name text and avatar image views, and holds a user plus a checked-change listener for
 * the concrete binding to apply. The static inflate creates the layout with no parent, and bind
 * wraps a view already inflated from that layout.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class ItemCheckableUserBinding extends ViewDataBinding {
    public final MaterialTextView createdAtText;
    public final MaterialTextView displayNameText;
    public final RoundedImageView avatarImage;
    /**
     * Set this through setVariable, which raises its dirty bit so that the concrete binding
     * attaches it to the checkbox.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * Also set through setVariable; its profile, creation date and display name feed the avatar,
     * date and name views.
     */
    public User user;
    public ItemCheckableUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       MaterialTextView createdAtText, MaterialTextView materialTextView11, MaterialTextView displayNameText, RoundedImageView avatarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createdAtText = createdAtText;
        this.displayNameText = displayNameText;
        this.avatarImage = avatarImage;
    }

    public static ItemCheckableUserBinding inflate(LayoutInflater inflater) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemCheckableUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checkable_user, null, false, null);
    }

    public static ItemCheckableUserBinding bind(View view) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemCheckableUserBinding) ViewDataBinding.bind(null, view, R.layout.item_checkable_user);
    }
}
