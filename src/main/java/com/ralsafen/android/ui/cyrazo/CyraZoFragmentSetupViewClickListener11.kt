package com.ralsafen.android.ui.cyrazo

/** Passes the entered phone number to the view model. */
internal class CyraZoFragmentSetupViewClickListener11(private val receiver: CyraZoFragment) : Function1<String, Unit> {
  override fun invoke(phone: String): Unit {
    // Forwards the phone text as given; no trimming happens here.
    receiver.viewModel.updateStatePhoneEstablish(phone)
  }
}
