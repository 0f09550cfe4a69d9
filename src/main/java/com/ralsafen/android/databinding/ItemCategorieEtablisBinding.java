/*
 * Base binding type for the item_categorie_etablis layout, holding one input, a
 * CategoryEstablishment, whose title the concrete binding shows on a chip. The static inflate
 * creates the layout with no parent, and bind wraps a view already inflated from that layout; both
 * cast the result to this type.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.CategoryEstablishment;

public abstract class ItemCategorieEtablisBinding extends ViewDataBinding {
    /**
     * Assign this through setVariable so the chip gets rebound; a direct write waits until a full
     * invalidation.
     */
    public CategoryEstablishment category;
    public ItemCategorieEtablisBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemCategorieEtablisBinding inflate(LayoutInflater inflater) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemCategorieEtablisBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_categorie_etablis, null, false, null);
    }

    public static ItemCategorieEtablisBinding bind(View view) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemCategorieEtablisBinding) ViewDataBinding.bind(null, view, R.layout.item_categorie_etablis);
    }
}
