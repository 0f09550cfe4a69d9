/*
 * Abstract binding for the item_event_full layout. It has the same image, date and name views and
 * the same Event and click listener as the event item, plus a long-click listener. bind and
 * inflate create the concrete binding for the layout, and the constructor keeps the view
 * references passed in by the subclass.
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

public abstract class ItemEventFullBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    public final MaterialTextView dateText;
    public final MaterialTextView nameText;
    public View.OnClickListener mClickListener;
    public Event mEvent;
    /**
     * Set this through the subclass's setVariable so the change is marked dirty before the next
     * binding pass.
     */
    public View.OnLongClickListener mLongClickListener;

    public static ItemEventFullBinding bind(View view) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return (ItemEventFullBinding) ViewDataBinding.bind(null, view, R.layout.item_event_full);
    }

    public static ItemEventFullBinding inflate(LayoutInflater layoutInflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Returns a detached root that the caller must add to a parent.
        return (ItemEventFullBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_event_full, 
                null, false, null);
    }

    public ItemEventFullBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView image,
            MaterialTextView dateText,
            MaterialTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.dateText = dateText;
        this.nameText = nameText;
    }
}
