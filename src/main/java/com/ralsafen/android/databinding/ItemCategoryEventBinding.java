/*
 * Base binding type for the item_category_event layout, holding one CategoryEvent input whose name
 * the concrete binding shows. inflate builds the layout with no parent, and bind wraps a view
 * already inflated from it; each returns the result cast to this type.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.CategoryEvent;

public abstract class ItemCategoryEventBinding extends ViewDataBinding {
    /**
     * Assign this through setVariable, which marks it dirty, so that the name view is rebound.
     */
    public CategoryEvent category;
    public ItemCategoryEventBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemCategoryEventBinding inflate(LayoutInflater inflater) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemCategoryEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_category_event, null, false, null);
    }

    public static ItemCategoryEventBinding bind(View view) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemCategoryEventBinding) ViewDataBinding.bind(null, view, R.layout.item_category_event);
    }
}
