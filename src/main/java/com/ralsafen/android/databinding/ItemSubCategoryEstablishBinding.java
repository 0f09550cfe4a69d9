/*
 * Base type for the establishment sub-category item layout. It holds the SubCategoryEstablishment
 * and click listener that a concrete subclass binds. Static helpers bind an existing view or
 * inflate the layout.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.SubCategoryEstablishment;

public abstract class ItemSubCategoryEstablishBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;
    /**
     * Both are set by the subclass's setVariable and read during rebinds; either may be null.
     */
    public SubCategoryEstablishment subCategory;

    public ItemSubCategoryEstablishBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemSubCategoryEstablishBinding bind(View root) {
        // Touches the default binding component; the value itself is not used.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // No binding component is passed; the layout id selects the concrete binding class.
        return (ItemSubCategoryEstablishBinding) ViewDataBinding.bind(null, root, R.layout.item_sub_category_establish);
    }

    public static ItemSubCategoryEstablishBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflated detached, with no parent.
        return (ItemSubCategoryEstablishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_category_establish, null, false, null);
    }

}
