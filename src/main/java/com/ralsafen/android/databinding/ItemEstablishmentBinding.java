/*
 * Abstract binding for the item_establishment layout. It exposes four views and holds three
 * variables: the establishment to show, the location to measure from, and the card's click
 * listener. The static bind and inflate methods create the concrete binding through the
 * data-binding framework. The constructor keeps the view references that the subclass resolves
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

public abstract class ItemEstablishmentBinding extends ViewDataBinding {

    public final RoundedImageView image;
    public final MaterialTextView coordinatesView;
    public final MaterialTextView addressText;
    public final MaterialTextView nameText;
    /**
     * These variable fields are set by the subclass's setVariable and read in its executeBindings.
     * Writing them directly marks nothing dirty, so the views are not updated on the next pass.
     */
    public Establishment mEstablishment;
    public Location mLocation;
    public android.view.View.OnClickListener mClickListener;

    public static ItemEstablishmentBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemEstablishmentBinding) ViewDataBinding.bind(null, view, R.layout.item_establishment);
    }

    public static ItemEstablishmentBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates detached: the caller must add the returned root to a parent.
        return (ItemEstablishmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_establishment, 
                null, false, null);
    }

    public ItemEstablishmentBinding(Object bindingComponent, View root, int localFieldCount,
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
