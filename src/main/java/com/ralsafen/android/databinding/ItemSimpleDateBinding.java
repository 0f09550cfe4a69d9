/*
 * Base type for the simple-date item layout. It exposes the date text view and holds the Date that
 * a concrete subclass formats into it. Static helpers bind an existing view or inflate the layout.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;

import java.util.Date;

public abstract class ItemSimpleDateBinding extends ViewDataBinding {

    public final MaterialTextView dateText;

    /**
     * Last date set through setVariable; it may be null.
     */
    public Date date;

    public ItemSimpleDateBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.dateText = dateText;
    }

    public static ItemSimpleDateBinding bind(View root) {
        // Touches the default binding component; the value itself is not used.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The layout id picks the concrete binding class; no binding component is passed.
        return (ItemSimpleDateBinding) ViewDataBinding.bind(null, root, R.layout.item_simple_date);
    }

    public static ItemSimpleDateBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates the layout detached from any parent.
        return (ItemSimpleDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_date, null, false, null);
    }

}
