package com.ralsafen.android.ui.cyrazo

import com.google.android.material.snackbar.Snackbar
import com.ralsafen.android.R
import com.draveren.leku.LocationPickerActivity
import cyrazo.handlers.CyraZoViewState
import cyrazo.handlers.EstablishmentClickListener
import extensions.showToast
import com.airbnb.mvrx.withState

internal class EstablishmentInfoCallback(private val fragment: CyraZoFragment) :
	Function1<CyraZoViewState, Unit> {
	override operator fun invoke(state: CyraZoViewState) {
		//Check if state containts an uri images list and if it's not empty
		val existNewImages = state.imagesUri()?.isNotEmpty() ?: false
		//Check if state containts an establishment and if it containts a list of image is not empty
		val existImages =
			state.establishment()?.images?.isNotEmpty() ?: false

		// Either new image uris or images already on the establishment are enough; a null list
		// counts as empty.
		if (!existNewImages && !existImages) {
			//There is no picture -> Show message (Must be at least one picture)
			fragment.showToast(R.string.txt_select_at_least_one_picture)
		} else {
			//Getting user credit
			val user = state.user()
			//Getting type of credits to add establishment
			val cost = state.creditCost()
			//Testing user has sufficient credit to add this type of establishment
			if (user != null && cost != null) {
				// Reached only when both user and cost are non-null; if either is null, nothing is
				// shown or launched.
				val userCredit = user.credit
				// Equal credit is enough: credit 5 against cost 5 proceeds, 4 shows the snackbar.
				if (userCredit < cost.credit) {
					//Credit=0 or insufficient credit -> Show message
					Snackbar.make(
						fragment.requireView(),
						R.string.insufficient_credit,
						Snackbar.LENGTH_LONG
					)
						.setAction(
							R.string.txt_add,
							EstablishmentClickListener(fragment, 7)
						)
						.show()
				} else {
					// One builder is shared by the observer below and the launched intent.
					val localWithZoneSearch =
						LocationPickerActivity.Builder()
							.withDefaultLocaleSearchZone()
							.withLegacyLayout()
							.withGoogleTimeZoneEnabled()
							.withUnnamedRoadHidden()
					// A new observer is registered every time this branch runs, before the picker
					// is launched.
					withState(fragment.viewModel, PickLocalisationCallback(localWithZoneSearch))
					//Launch location picker
					fragment.locationPickerLauncher.launch(
						localWithZoneSearch.build(context = fragment.requireContext().applicationContext),
						null
					)
				}
			}
		}
	}
}
