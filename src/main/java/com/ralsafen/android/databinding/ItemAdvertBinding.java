/*
 * Base binding type for the item_advert layout. It exposes the title text, date text and rounded
 * image views, plus slots for the advert and a click listener that the concrete binding reads in
 * executeBindings. The static inflate creates the layout with no parent; bind wraps a view already
 * inflated from it.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;

public abstract class ItemAdvertBinding extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final MaterialTextView dateText;
    public final RoundedImageView imageView;
    /**
     * Assign this through setVariable so the advert's dirty bit is raised. A direct write is not
     * picked up until the advert bit or a full invalidation is set.
     */
    public Advert advert;
    public View.OnClickListener clickListener;
    public ItemAdvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialTextView titleText, MaterialTextView dateText, RoundedImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.imageView = imageView;
    }

    public static ItemAdvertBinding inflate(LayoutInflater inflater) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemAdvertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_advert, null, false, null);
    }

    public static ItemAdvertBinding bind(View view) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemAdvertBinding) ViewDataBinding.bind(null, view, R.layout.item_advert);
    }
}
