/*
 * Base binding type for the item_credit layout. It keeps references to a title text view and a
 * value text view, and a slot for a user. inflate creates the layout with no parent, and bind
 * wraps a view already inflated from item_credit; each casts the result to this type.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.User;

public abstract class ItemCreditBinding extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;
    /**
     * A plain public field; setting it here changes no view by itself.
     */
    public User mUser;
    public ItemCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                MaterialTextView materialTextView5, MaterialTextView titleText, MaterialTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /**
     * The null parent and false attach flag leave the returned root without a layout parent, so
     * the caller has to add it where needed.
     */
    public static ItemCreditBinding inflate(LayoutInflater inflater) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemCreditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_credit, null, false, null);
    }

    public static ItemCreditBinding bind(View view) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemCreditBinding) ViewDataBinding.bind(null, view, R.layout.item_credit);
    }
}
