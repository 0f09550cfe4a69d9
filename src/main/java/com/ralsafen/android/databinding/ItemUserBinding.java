/*
 * Base type for the user item layout. It exposes the title, subtitle and avatar views and holds
 * the User and click listener that a concrete subclass binds. Static helpers bind an existing view
 * or inflate the layout.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class ItemUserBinding extends ViewDataBinding {

    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final RoundedImageView avatarImage;

    public View.OnClickListener clickListener;
    /**
     * Last values set through setVariable by the subclass; either may be null.
     */
    public User user;

    /**
     * Receives views already located by the concrete subclass and keeps them as final fields.
     */
    public ItemUserBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText, MaterialTextView detailsText, MaterialTextView subtitleText, RoundedImageView avatarImage) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
    }

    public static ItemUserBinding bind(View root) {
        // Touches the default binding component; the value itself is not used.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The layout id chooses the concrete binding class; no binding component is given.
        return (ItemUserBinding) ViewDataBinding.bind(null, root, R.layout.item_user);
    }

    public static ItemUserBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated without a parent and without attaching, so the caller places the root view.
        return (ItemUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user, null, false, null);
    }

}
