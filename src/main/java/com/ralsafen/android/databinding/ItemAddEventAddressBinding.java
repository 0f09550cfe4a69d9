/*
 * Holds the views of the event address layout and the Event they show. The constructor stores the
 * seven views it is given. It also looks up eight more by id in the root: three buttons, a date
 * recycler and four text-input wrappers. The static helpers pass the layout to ViewDataBinding,
 * which creates the concrete binding that implements setEvent and fills mEvent.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Event;

public abstract class ItemAddEventAddressBinding extends ViewDataBinding {

  /**
   * city, country, establishment and state come from id-only slots. Of the mapped fields, only
   * detailedAddress is bound by the subclass.
   */
  public final MaterialAutoCompleteTextView city;

  public final MaterialAutoCompleteTextView country;

  public final TextInputEditText detailedAddress;

  public final MaterialAutoCompleteTextView establishment;

  public final MaterialAutoCompleteTextView state;

  public final ConstraintLayout rootLayout;

  public final EpoxyRecyclerView imagesRecyclerView;

  // The views of the address page under the names the event form uses, found in the root by id.
  public final MaterialButton btnNext;

  public final MaterialButton btnPrev;

  public final MaterialButton btnPickImages;

  public final EpoxyRecyclerView recyclerDates;

  public final TextInputLayout countryLayout;

  public final TextInputLayout localityLayout;

  public final TextInputLayout adminAreaLevel1Layout;

  public final TextInputLayout addressLine;

  /**
   * The event whose detailed address the subclass shows and updates. It is null until setEvent is
   * called.
   */
  public Event mEvent;

  public ItemAddEventAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView city, MaterialAutoCompleteTextView country,
      TextInputEditText detailedAddress, MaterialAutoCompleteTextView establishment,
      MaterialAutoCompleteTextView state, ConstraintLayout rootLayout,
      EpoxyRecyclerView imagesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.country = country;
    this.detailedAddress = detailedAddress;
    this.establishment = establishment;
    this.state = state;
    this.rootLayout = rootLayout;
    // Each lookup searches the view tree under _root and gives null when no view there has that
    // id, so any of these eight fields can be null.
    this.btnNext = _root.findViewById(R.id.btnNext);
    this.btnPrev = _root.findViewById(R.id.btnPrev);
    this.btnPickImages = _root.findViewById(R.id.btnPickImages);
    this.recyclerDates = _root.findViewById(R.id.recyclerDates);
    this.countryLayout = _root.findViewById(R.id.countryLayout);
    this.localityLayout = _root.findViewById(R.id.localityLayout);
    this.adminAreaLevel1Layout = _root.findViewById(R.id.adminAreaLevel1Layout);
    this.addressLine = _root.findViewById(R.id.addressLine);
    this.imagesRecyclerView = imagesRecyclerView;
  }

  public abstract void setEvent(Event event);

  public static ItemAddEventAddressBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller adds the returned binding's
    // root itself.
    return (ItemAddEventAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_event_address, null, false, null);
  }

  public static ItemAddEventAddressBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds to a view that already holds this layout instead of inflating a new one.
    return (ItemAddEventAddressBinding) ViewDataBinding.bind(null, view, R.layout.item_add_event_address);
  }

    public Event getEvent() {
        return mEvent;
    }
}
