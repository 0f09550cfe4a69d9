/*
 * Base type for the removable-picture item layout. It exposes no child views, holds the image URL
 * and click listener that the concrete subclass binds, and offers static bind and inflate helpers
 * tied to that layout.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;

public abstract class ItemRemovablePictureBinding extends ViewDataBinding {

    public String imageUrl;
    public View.OnClickListener clickListener;

    public ItemRemovablePictureBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemRemovablePictureBinding bind(View root) {
        // Touches the default binding component; the value itself is not used.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passes no binding component and relies on the layout id to choose the concrete binding
        // class.
        return (ItemRemovablePictureBinding) ViewDataBinding.bind(null, root, R.layout.item_removable_picture);
    }

    public static ItemRemovablePictureBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated without a parent, so the returned root is not attached anywhere.
        return (ItemRemovablePictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_removable_picture, null, false, null);
    }

}
