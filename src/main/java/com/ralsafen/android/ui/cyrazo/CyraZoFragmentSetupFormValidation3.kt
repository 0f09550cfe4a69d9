package com.ralsafen.android.ui.cyrazo

import com.afollestad.vvalidator.form.Form

/** Sets up validation of the opening and closing hour fields and saves the establishment on submit. */
internal class CyraZoFragmentSetupFormValidation3(private val receiver: CyraZoFragment) : Function1<Form, Unit> {
  override fun invoke(p1: Form): Unit {
    with(p1) {
      input(receiver.binding.lytTimeTableAndImages.edOpeningHour) {
        f()
      }
      input(receiver.binding.lytTimeTableAndImages.edClosingHour) {
        f()
      }
      // submitWith runs the save block only when the form validates, so both hour fields must pass
      // first.
      submitWith(receiver.binding.btnSave) {
        receiver.setupEstablishmentInfo()
      }
    }

  }
}
