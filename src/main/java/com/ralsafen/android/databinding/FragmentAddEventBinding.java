/*
 * Declares the view holder for the add-event layout: final references to the navigation rows and
 * buttons, toolbar, placeholder card, view flipper and the two included page bindings, plus the
 * Event being shown. The concrete subclass passes the views in from the mapped layout and
 * implements setEvent, while bind and inflate return that subclass through the data binding
 * library for R.layout.fragment_add_event. The three text-input layouts are not passed in but
 * looked up by id during construction, so each is null if no view in the tree has its id.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Event;

public abstract class FragmentAddEventBinding extends ViewDataBinding {
    public final MaterialButton btnNext;
    public final MaterialButton btnPrev;
    public final MaterialButton btnSave;
    public final ItemAddEventAddressBinding addressLayout;
    public final ItemAddEventIdentityBinding identityLayout;
    public final LinearLayoutCompat lytNavigation0;
    public final LinearLayoutCompat lytNavigation1;
    public final MaterialCardView placeHolder;
    public final MaterialToolbar toolbar;
    public final ViewFlipper flipper;
    /**
     * The title, description and date fields of the identity page, under the names the event form
     * validates them by; found in the root by id.
     */
    public final TextInputLayout eventTitle;
    public final TextInputLayout eventDescription;
    public final TextInputLayout eventDate;
    public Event mEvent;
    /**
     * Each argument is stored as given; only the three input layouts are found by lookup rather
     * than supplied.
     */
    public FragmentAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnNext, MaterialButton btnPrev, MaterialButton btnSave,
        ItemAddEventAddressBinding addressLayout, ItemAddEventIdentityBinding identityLayout,
        LinearLayoutCompat lytNavigation0, LinearLayoutCompat lytNavigation1,
        MaterialCardView placeHolder, CircularProgressIndicator progressBar,
        MaterialToolbar toolbar, ViewFlipper flipper) {
        // The super call must run before any field is set; _localFieldCount sizes the base class's
        // table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnSave = btnSave;
        this.addressLayout = addressLayout;
        this.identityLayout = identityLayout;
        this.lytNavigation0 = lytNavigation0;
        this.lytNavigation1 = lytNavigation1;
        this.placeHolder = placeHolder;
        this.toolbar = toolbar;
        // findViewById searches the whole tree under _root, including the included pages, and
        // returns null when no view has the id.
        this.eventTitle = _root.findViewById(R.id.eventTitleLayout);
        this.eventDescription = _root.findViewById(R.id.eventDescriptionLayout);
        this.eventDate = _root.findViewById(R.id.edDateHourLayout);
        this.flipper = flipper;
    }

    /**
     * The subclass stores the event, marks it dirty and schedules a rebind that forwards it to
     * both included pages.
     */
    public abstract void setEvent(Event event);

    /**
     * Passes a null component and casts whatever binding the library builds for this layout.
     */
    public static FragmentAddEventBinding bind(View view) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentAddEventBinding)ViewDataBinding.bind(null, view, R.layout.fragment_add_event);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * container itself.
     */
    public static FragmentAddEventBinding inflate(LayoutInflater inflater) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (FragmentAddEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_event, null, false, null);
    }

    /**
     * Returns mEvent as last assigned, null until an event is set.
     */
    public Event getEvent() {
        return mEvent;
    }
}
