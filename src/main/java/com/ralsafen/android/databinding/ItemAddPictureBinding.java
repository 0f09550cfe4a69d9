/*
 * Base binding type for the item_add_picture layout, holding the click listener that the concrete
 * binding puts on its card. Two static entry points return it cast to this type: inflate builds a
 * fresh layout with no parent, and bind wraps a view already inflated from that layout.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ralsafen.android.R;

public abstract class ItemAddPictureBinding extends ViewDataBinding {
    /**
     * Set this through setVariable, which raises the dirty bit and schedules a rebind; writing the
     * field directly does not update the card on its own.
     */
    public View.OnClickListener clickListener;
    public ItemAddPictureBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemAddPictureBinding inflate(LayoutInflater inflater) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemAddPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_picture, null, false, null);
    }

    public static ItemAddPictureBinding bind(View view) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemAddPictureBinding) ViewDataBinding.bind(null, view, R.layout.item_add_picture);
    }
}
