/*
 * Abstract binding for the item_empty_view layout, which has no bound variables. bind attaches the
 * binding to an existing view, and inflate creates a new, detached view tree.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;

public abstract class ItemEmptyViewBinding extends ViewDataBinding {

    public static ItemEmptyViewBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemEmptyViewBinding) ViewDataBinding.bind(null, view, R.layout.item_empty_view);
    }

    public static ItemEmptyViewBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes a null parent with attach set to false, so the caller must add the returned root
        // to its container.
        return (ItemEmptyViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_empty_view, 
                null, false, null);
    }

    public ItemEmptyViewBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
