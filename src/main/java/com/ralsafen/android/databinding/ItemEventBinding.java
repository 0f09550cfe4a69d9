/*
 * Abstract binding for the item_event layout. It exposes an image view, a date text and a name
 * text, and holds an Event and a click listener. bind and inflate create the concrete binding
 * through the framework, and the constructor stores the view references.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Event;

public abstract class ItemEventBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final MaterialTextView dateText;
    public final MaterialTextView nameText;
    /**
     * Set this through the subclass's setVariable so that a dirty bit is set and the card is
     * updated on the next pass.
     */
    public View.OnClickListener mClickListener;
    public Event mEvent;

    public static ItemEventBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemEventBinding) ViewDataBinding.bind(null, view, R.layout.item_event);
    }

    public static ItemEventBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Inflates detached; the caller must attach the returned root.
        return (ItemEventBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_event, 
                null, false, null);
    }

    public ItemEventBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView image,
            MaterialTextView dateText,
            MaterialTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.dateText = dateText;
        this.nameText = nameText;
    }
}
