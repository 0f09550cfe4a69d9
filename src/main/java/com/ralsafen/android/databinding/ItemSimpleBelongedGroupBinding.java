/*
 * Base type for the belonged-group list item. It exposes the title text view and holds the Group
 * and click listener that a concrete subclass binds. Static helpers either bind an existing view
 * or inflate the layout into a new binding.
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

public abstract class ItemSimpleBelongedGroupBinding extends ViewDataBinding {

    public final MaterialTextView titleText;

    /**
     * Set by the subclass's setVariable and read when bindings run; either may be null.
     */
    public View.OnClickListener clickListener;
    public Group group;

    public ItemSimpleBelongedGroupBinding(Object bindingComponent, View root, int localFieldCount, MaterialTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public static ItemSimpleBelongedGroupBinding bind(View root) {
        // Touches the default binding component; the value itself is not used.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // A null binding component is passed, and the layout id decides which binding class is
        // built.
        return (ItemSimpleBelongedGroupBinding) ViewDataBinding.bind(null, root, R.layout.item_simple_belonged_group);
    }

    public static ItemSimpleBelongedGroupBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // No parent and no attach, so the caller must place the root view.
        return (ItemSimpleBelongedGroupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_simple_belonged_group, null, false, null);
    }

}
