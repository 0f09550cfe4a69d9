/*
 * Base type for the removable-date item layout. It holds the remove button and date text views,
 * plus the date and click listener that a concrete subclass reads when it rebinds. Static bind and
 * inflate helpers return this layout's binding.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;

import java.util.Date;

public abstract class ItemRemovableDateBinding extends ViewDataBinding {

    public final AppCompatImageButton removeButton;
    public final MaterialTextView dateText;

    /**
     * Last values set through setVariable. The subclass copies them into locals when bindings run,
     * and either may be null.
     */
    public View.OnClickListener clickListener;
    public Date date;

    public ItemRemovableDateBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton removeButton, MaterialTextView dateText) {
        super(bindingComponent, root, localFieldCount);
        this.removeButton = removeButton;
        this.dateText = dateText;
    }

    public static ItemRemovableDateBinding bind(View root) {
        // Touches the default binding component; the value itself is not used.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passes a null binding component and relies on the layout id to choose the concrete
        // binding class.
        return (ItemRemovableDateBinding) ViewDataBinding.bind(null, root, R.layout.item_removable_date);
    }

    public static ItemRemovableDateBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemRemovableDateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_removable_date, null, false, null);
    }

}
