/*
 * Holds the views of the event identity layout and the Event they show. The constructor receives
 * eleven views and keeps eight of them, dropping the date, start-time and end-time wrappers. It
 * also looks up five more by id in the root, each of which is null when the root lacks that id.
 * The static helpers pass the layout to ViewDataBinding, which creates the concrete binding that
 * implements setEvent and fills mEvent.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Event;

public abstract class ItemAddEventIdentityBinding extends ViewDataBinding {

  public final MaterialAutoCompleteTextView category;

  public final TextInputEditText endTime;

  public final TextInputEditText date;

  public final TextInputEditText description;

  public final TextInputEditText name;

  public final TextInputEditText startTime;

  public final ConstraintLayout rootLayout;

  public final EpoxyRecyclerView rvListDate;

  // The views of the identity page under the names the event form uses, found in the root by id.
  public final MaterialAutoCompleteTextView autoCompleteEstablishment;

  public final EpoxyRecyclerView recyclerImages;

  /**
   * eventCategory and eventSummary are found under the ids eventCategoryLayout and
   * eventSummaryLayout, not under their own names.
   */
  public final TextInputLayout eventCategory;

  public final TextInputLayout establishmentLayout;

  public final TextInputLayout eventSummary;

  /**
   * The event whose name, description, date and times the subclass shows. It is null until
   * setEvent is called.
   */
  public Event mEvent;

  public ItemAddEventIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView category, TextInputEditText endTime,
      TextInputLayout endTimeLayout, TextInputEditText date, TextInputLayout dateLayout,
      TextInputEditText description, TextInputEditText name, TextInputEditText startTime,
      TextInputLayout startTimeLayout, ConstraintLayout rootLayout, EpoxyRecyclerView rvListDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.endTime = endTime;
    this.date = date;
    this.description = description;
    this.name = name;
    this.startTime = startTime;
    this.rootLayout = rootLayout;
    // These are looked up in the root rather than taken from the mapped views, so each can be null
    // if no view under _root has the id.
    this.autoCompleteEstablishment = _root.findViewById(R.id.autoCompleteEstablishment);
    this.recyclerImages = _root.findViewById(R.id.recyclerImages);
    this.eventCategory = _root.findViewById(R.id.eventCategoryLayout);
    this.establishmentLayout = _root.findViewById(R.id.establishmentLayout);
    this.eventSummary = _root.findViewById(R.id.eventSummaryLayout);
    this.rvListDate = rvListDate;
  }

  public abstract void setEvent(Event event);

  public static ItemAddEventIdentityBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller adds the returned binding's
    // root itself.
    return (ItemAddEventIdentityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_event_identity, null, false, null);
  }

  public static ItemAddEventIdentityBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds to a view that already holds this layout instead of inflating a new one.
    return (ItemAddEventIdentityBinding) ViewDataBinding.bind(null, view, R.layout.item_add_event_identity);
  }

    public Event getEvent() {
        return mEvent;
    }
}
