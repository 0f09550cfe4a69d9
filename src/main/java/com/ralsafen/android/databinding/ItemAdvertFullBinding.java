/*
 * Base binding type for the item_advert_full layout. It exposes the title, date and rounded image
 * views and holds three inputs: a long-click listener, a click listener and the advert, which the
 * concrete binding applies to its card and views. The static inflate builds the layout with no
 * parent; bind wraps a view already inflated from it.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Advert;

public abstract class ItemAdvertFullBinding extends ViewDataBinding {
    public final MaterialTextView titleText;
    public final MaterialTextView dateText;
    public final RoundedImageView imageView;
    /**
     * Set this through setVariable so its own dirty bit is raised. A direct field write is applied
     * only once that bit or the full-rebind bit is next set.
     */
    public View.OnLongClickListener longClickListener;
    public View.OnClickListener clickListener;
    public Advert advert;
    public ItemAdvertFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialTextView titleText, MaterialTextView dateText, RoundedImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.imageView = imageView;
    }

    public static ItemAdvertFullBinding inflate(LayoutInflater inflater) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemAdvertFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_advert_full, null, false, null);
    }

    public static ItemAdvertFullBinding bind(View view) {
        // the default component is read but not passed on
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemAdvertFullBinding) ViewDataBinding.bind(null, view, R.layout.item_advert_full);
    }
}
