package com.ralsafen.android.ui.cyrazo

/** Passes the entered description to the view model. */
internal class CyraZoFragmentSetupViewClickListener9(private val receiver: CyraZoFragment) : Function1<String, Unit> {
  override fun invoke(desc: String): Unit {
    // Forwards the description text as given, with no trimming here.
    receiver.viewModel.updateStateDescriptionEstablish(desc)
  }
}
