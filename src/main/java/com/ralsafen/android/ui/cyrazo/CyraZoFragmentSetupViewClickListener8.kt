package com.ralsafen.android.ui.cyrazo

/** Passes the entered e-mail to the view model. */
internal class CyraZoFragmentSetupViewClickListener8(private val receiver: CyraZoFragment) : Function1<String, Unit> {
  override fun invoke(mail: String): Unit {
    // Forwards the e-mail text as given; no trimming happens here.
    receiver.viewModel.updateStateEmailEstablish(mail)
  }
}
