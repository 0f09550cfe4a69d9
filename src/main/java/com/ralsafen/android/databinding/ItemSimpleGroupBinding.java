/*
 * Base type for the simple-group list item. It exposes the title text view and holds the Group and
 * click listener that a concrete subclass binds. Static helpers bind an existing view or inflate
 * the item layout.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Group;

public abstract class ItemSimpleGroupBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    /**
     * Written by setVariable in the subclass and read when bindings run; either may be null.
     */
    public View.OnClickListener clickListener;
    public Group group;

    public ItemSimpleGroupBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public static ItemSimpleGroupBinding bind(View root) {
        // Touches the default binding component; the value itself is not used.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passes no binding component and lets the layout id choose the concrete binding class.
        return (ItemSimpleGroupBinding) ViewDataBinding.bind(null, root, R.layout.item_simple_group);
    }

    public static ItemSimpleGroupBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Not attached to any parent, so the caller must add the root view.
        return (ItemSimpleGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_group, null, false, null);
    }

}
