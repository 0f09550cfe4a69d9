package com.ralsafen.android.ui.cyrazo

/** Passes the entered name to the view model. */
internal class CyraZoFragmentSetupViewClickListener10(private val receiver: CyraZoFragment) : Function1<String, Unit> {
  override fun invoke(name: String): Unit {
    // Forwards the name text as given; no trimming happens here.
    receiver.viewModel.updateStateNameEstablish(name)
  }
}
