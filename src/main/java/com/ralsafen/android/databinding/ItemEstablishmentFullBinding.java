/*
 * Abstract binding for the item_establishment_full layout. It has the same four views and
 * variables as the plain establishment item, plus a long-click listener for the card. bind and
 * inflate create the concrete binding, and the constructor stores the view references resolved
 * from the layout.
 */
package com.ralsafen.android.databinding;

import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

public abstract class ItemEstablishmentFullBinding extends ViewDataBinding {

    public final RoundedImageView image;
    public final MaterialTextView coordinatesView;
    public final MaterialTextView addressText;
    public final MaterialTextView nameText;
    public Establishment mEstablishment;
    public Location mLocation;
    public android.view.View.OnClickListener mClickListener;
    /**
     * Like the other variables, this must be set through setVariable; assigning the field directly
     * sets no dirty bit.
     */
    public android.view.View.OnLongClickListener mLongClickListener;

    public static ItemEstablishmentFullBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemEstablishmentFullBinding) ViewDataBinding.bind(null, view, R.layout.item_establishment_full);
    }

    public static ItemEstablishmentFullBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Returns a detached root, which the caller must attach to a parent.
        return (ItemEstablishmentFullBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_establishment_full, null, false, null);
    }

    public ItemEstablishmentFullBinding(Object bindingComponent, View root, int localFieldCount,
            RoundedImageView image,
            MaterialTextView coordinatesView,
            MaterialTextView addressText,
            MaterialTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.coordinatesView = coordinatesView;
        this.addressText = addressText;
        this.nameText = nameText;
    }
}
