/*
 * Typed entry point whose inflate and bind use the fragment_add_establishment layout. It holds a
 * ViewFlipper, three included bindings, three LinearLayoutCompat rows, five step buttons, a
 * toolbar and a card view. The constructor stores each object once and again under alias names:
 * lytIdentity, lytAddress, lytOpeningHours and stepDetails are the same objects as the included
 * bindings, and btnNext0, btnNext1 and btnSave are existing step buttons. The establishment
 * variable is exposed through an abstract setter and a getter over a protected field.
 */
package com.ralsafen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralsafen.android.R;
import com.ralsafen.android.domain.entity.Establishment;

public abstract class FragmentCyraZoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnStepIdentity;

  @NonNull
  public final MaterialButton btnStepAddress;

  @NonNull
  public final MaterialButton btnStepTimetable;

  @NonNull
  public final MaterialButton btnStepImage;

  @NonNull
  public final MaterialButton btnStepFinish;

  /**
   * A nested binding object for an included layout rather than a single view.
   */
  @NonNull
  public final ItemAddEstablishAddressBinding addressBinding;

  @NonNull
  public final ItemAddEstablishIdentityBinding identityBinding;

  @NonNull
  public final LinearLayoutCompat layoutIdentity;

  @NonNull
  public final LinearLayoutCompat layoutAddress;

  @NonNull
  public final LinearLayoutCompat layoutTimetable;

  @NonNull
  public final ItemAddEstablishTimetableImageBinding timetableImageBinding;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewFlipper viewFlipper;

  /** The included forms and the navigation bars under the names the screen reads. */
  @NonNull
  public final ItemAddEstablishIdentityBinding lytIdentity;

  @NonNull
  public final ItemAddEstablishAddressBinding lytAddress;

  @NonNull
  public final LinearLayoutCompat lytNavigation0;

  @NonNull
  public final LinearLayoutCompat lytNavigation1;

  @NonNull
  public final LinearLayoutCompat lytNavigation2;

  @NonNull
  public final MaterialCardView placeHolder;

  /** The timetable and image step under the names its time pickers read. */
  @NonNull
  public final ItemAddEstablishTimetableImageBinding lytOpeningHours;

  @NonNull
  public final ItemAddEstablishTimetableImageBinding stepDetails;

  /** The steps' next buttons and the save button under the names the form validations read. */
  @NonNull
  public final MaterialButton btnNext0;

  @NonNull
  public final MaterialButton btnNext1;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Protected so the concrete binding can store it; getEstablishment returns it, and it is null
   * until something assigns it.
   */
  protected Establishment establishment;

  public FragmentCyraZoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnStepIdentity, MaterialButton btnStepAddress,
      MaterialButton btnStepTimetable, MaterialButton btnStepImage, MaterialButton btnStepFinish,
      ItemAddEstablishAddressBinding addressBinding,
      ItemAddEstablishIdentityBinding identityBinding,
      LinearLayoutCompat layoutIdentity, LinearLayoutCompat layoutAddress,
      LinearLayoutCompat layoutTimetable,
      ItemAddEstablishTimetableImageBinding timetableImageBinding, MaterialCardView cardView,
      CircularProgressIndicator progressBar, MaterialToolbar toolbar, ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStepIdentity = btnStepIdentity;
    this.btnStepAddress = btnStepAddress;
    this.btnStepTimetable = btnStepTimetable;
    this.btnStepImage = btnStepImage;
    this.btnStepFinish = btnStepFinish;
    this.addressBinding = addressBinding;
    this.identityBinding = identityBinding;
    this.layoutIdentity = layoutIdentity;
    this.layoutAddress = layoutAddress;
    this.layoutTimetable = layoutTimetable;
    this.timetableImageBinding = timetableImageBinding;
    this.cardView = cardView;
    this.toolbar = toolbar;
    this.viewFlipper = viewFlipper;
    this.lytIdentity = identityBinding;
    this.lytAddress = addressBinding;
    // lytNavigation0 to lytNavigation2 alias the three LinearLayoutCompat rows in order:
    // layoutIdentity, layoutAddress and layoutTimetable.
    this.lytNavigation0 = layoutIdentity;
    this.lytNavigation1 = layoutAddress;
    this.lytNavigation2 = layoutTimetable;
    this.placeHolder = cardView;
    this.lytOpeningHours = timetableImageBinding;
    this.stepDetails = timetableImageBinding;
    // btnNext0 points at btnStepIdentity, btnNext1 at btnStepAddress and btnSave at btnStepFinish;
    // btnStepTimetable and btnStepImage have no alias.
    this.btnNext0 = btnStepIdentity;
    this.btnNext1 = btnStepAddress;
    this.btnSave = btnStepFinish;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and rebound.
   */
  public abstract void setEstablishment(@Nullable Establishment establishment);

  @NonNull
  public static FragmentCyraZoBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout name differs from the class name: this binding inflates
    // fragment_add_establishment, and bind casts only views from that layout.
    return ViewDataBinding.<FragmentCyraZoBinding>inflateInternal(inflater, R.layout.fragment_add_establishment, null, false, null);
  }

  @NonNull
  public static FragmentCyraZoBinding bind(@NonNull View view) {
    return (FragmentCyraZoBinding) ViewDataBinding.bind(null, view, R.layout.fragment_add_establishment);
  }

    public Establishment getEstablishment() {
        return establishment;
    }
}
