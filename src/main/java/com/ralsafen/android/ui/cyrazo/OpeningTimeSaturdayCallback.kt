package com.ralsafen.android.ui.cyrazo

import logging.Logger
import java.util.Date

/**
 * Saturday version of OpeningTimeCallback; it also logs the raw Date.
 */
internal class OpeningTimeSaturdayCallback(private val fragment: CyraZoFragment) :
	Function2<Date, String, Unit> {
	override operator fun invoke(date: Date, formattedDate: String) {
		//Set date to view model state
		fragment.viewModel.updateStateOpeningDateSaturdayEstablish(date)
		//Set date in field
		fragment.binding.lytOpeningHours.edOpeningTimeSaturday.setText(formattedDate)
		Logger.log(date.toString())
	}
}
