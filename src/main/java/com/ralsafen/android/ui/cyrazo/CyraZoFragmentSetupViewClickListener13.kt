package com.ralsafen.android.ui.cyrazo

/** Passes the selected opening days to the view model. */
internal class CyraZoFragmentSetupViewClickListener13(private val receiver: CyraZoFragment) : Function1<List<String>, Unit> {
  override fun invoke(dayList: List<String>): Unit {
    // The day list is passed on as received, even when empty.
    receiver.viewModel.updateStateScheduleEstablish(dayList)
  }
}
