/*
 * Holds a property reference to the countries field of AddAdvertViewState.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState

private object CountryPropertyReference {
	val instance = AddAdvertViewState::countries
}
