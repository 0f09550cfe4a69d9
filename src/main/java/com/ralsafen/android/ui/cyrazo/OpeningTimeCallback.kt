package com.ralsafen.android.ui.cyrazo

import java.util.Date

/**
 * Takes the picked opening time, stores the Date in view model state, then shows the formatted
 * text.
 */
internal class OpeningTimeCallback(private val fragment: CyraZoFragment) :
	Function2<Date, String, Unit> {
	override operator fun invoke(date: Date, formattedDate: String) {
		//Set date to view model state
		fragment.viewModel.updateStateOpeningDateEstablish(date)
		//Set date in field
		fragment.binding.lytOpeningHours.edOpeningTime.setText(formattedDate)
	}
}
