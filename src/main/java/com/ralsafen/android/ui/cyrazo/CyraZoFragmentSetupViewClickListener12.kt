package com.ralsafen.android.ui.cyrazo

/** Passes the entered address to the view model. */
internal class CyraZoFragmentSetupViewClickListener12(private val receiver: CyraZoFragment) : Function1<String, Unit> {
  override fun invoke(addr: String): Unit {
    // Forwards the address text as given; no trimming happens here.
    receiver.viewModel.updateStateAdressEstablish(addr)
  }
}
