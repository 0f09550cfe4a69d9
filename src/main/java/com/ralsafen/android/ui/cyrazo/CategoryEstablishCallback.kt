/*
 * When the view state holds an establishment, finds the category whose uid matches the
 * establishment's uidCategory and writes that title into the category field without triggering
 * filtering.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import com.ralsafen.android.domain.entity.CategoryEstablishment

class CategoryEstablishCallback(
	private val categories: List<CategoryEstablishment>,
	private val fragment: CyraZoFragment
) :
	Function1<CyraZoViewState, Unit> {
	override operator fun invoke(state: CyraZoViewState) {
		// With no establishment the field is left as it is, and an unmatched uid passes null text.
		state.establishment()?.let { establishment ->
			//Select category
			val category = categories.firstOrNull { it.uid == establishment.uidCategory }?.title
			//Set category in field
			fragment.binding.lytIdentity.edCategory.setText(category, false)
		}
	}
}
