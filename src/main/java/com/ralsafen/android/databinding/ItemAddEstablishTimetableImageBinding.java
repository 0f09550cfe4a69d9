/*
 * Holds the views of the establishment timetable and images layout and the Establishment they
 * show. The constructor receives eleven views, four of which are TextInputLayout wrappers that it
 * does not keep. It stores the rest under their layout names and then stores several again under
 * second names. The image button is the only view looked up by id in the root rather than taken
 * from the mapped views. The static inflate and bind helpers pass the layout to ViewDataBinding,
 * which creates the concrete binding that implements setEstablishment.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import ca.fentatec.materialdaypicker.MaterialDayPicker;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.button.MaterialButton;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

public abstract class ItemAddEstablishTimetableImageBinding extends ViewDataBinding {

  public final TextInputEditText closingDate;

  public final TextInputEditText closingDateSaturday;

  public final TextInputEditText openingDate;

  public final TextInputEditText openingDateSaturday;

  public final ConstraintLayout rootLayout;

  public final EpoxyRecyclerView imagesRecyclerView;

  public final MaterialDayPicker weekdayPicker;

  /** The image list and weekday picker under the names the establishment form reads. */
  public final EpoxyRecyclerView imagesRecycler;

  public final MaterialDayPicker daySelector;

  /** The image button of the form, looked up in this layout's root. */
  public final MaterialButton btnAddImage;

  /** The opening, Saturday closing and Saturday opening hour fields, under the names the form's time pickers are set on. */
  public final TextInputEditText btnCamera;

  public final TextInputEditText btnGallery;

  public final TextInputEditText btnDeleteImage;

  /** The time fields under the names the establishment form's time pickers write. */
  public final TextInputEditText edOpeningTime;

  public final TextInputEditText edOpeningTimeSaturday;

  public final TextInputEditText closingTimeInput;

  public final TextInputEditText closingTimeSaturdayInput;

  /**
   * The establishment whose hours and weekdays the subclass shows. It is null until
   * setEstablishment is called.
   */
  public Establishment mEstablishment;

  public ItemAddEstablishTimetableImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText closingDate, TextInputLayout closingDateLayout,
      TextInputLayout closingDateSaturdayLayout, TextInputEditText closingDateSaturday,
      TextInputEditText openingDate, TextInputLayout openingDateLayout,
      TextInputLayout openingDateSaturdayLayout, TextInputEditText openingDateSaturday,
      ConstraintLayout rootLayout, EpoxyRecyclerView imagesRecyclerView,
      MaterialDayPicker weekdayPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closingDate = closingDate;
    this.closingDateSaturday = closingDateSaturday;
    this.openingDate = openingDate;
    this.openingDateSaturday = openingDateSaturday;
    this.rootLayout = rootLayout;
    this.imagesRecyclerView = imagesRecyclerView;
    this.weekdayPicker = weekdayPicker;
    this.imagesRecycler = imagesRecyclerView;
    this.daySelector = weekdayPicker;
    // findViewById returns null if no view under _root has this id. So btnAddImage can be null,
    // while every other field here comes from the mapped views.
    this.btnAddImage = _root.findViewById(R.id.btnAddImage);
    this.btnCamera = openingDate;
    this.btnGallery = closingDateSaturday;
    this.btnDeleteImage = openingDateSaturday;
    // Each of these names is the same object as its source. For example, edOpeningTime and
    // btnCamera are both the openingDate view, so text written through one name is what the other
    // shows.
    this.edOpeningTime = openingDate;
    this.edOpeningTimeSaturday = openingDateSaturday;
    this.closingTimeInput = closingDate;
    this.closingTimeSaturdayInput = closingDateSaturday;
  }

  public abstract void setEstablishment(Establishment establishment);

  public static ItemAddEstablishTimetableImageBinding inflate(LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller adds the returned binding's
    // root itself.
    return (ItemAddEstablishTimetableImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_add_establish_timetable_image, null, false, null);
  }

  public static ItemAddEstablishTimetableImageBinding bind(View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Binds to a view that already holds this layout instead of inflating a new one.
    return (ItemAddEstablishTimetableImageBinding) ViewDataBinding.bind(null, view, R.layout.item_add_establish_timetable_image);
  }

    public Establishment getEstablishment() {
        return mEstablishment;
    }
}
