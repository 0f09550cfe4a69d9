/*
 * Holds a property reference to the cities field of AddAdvertViewState.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState

private object CityPropertyReference {
	val instance = AddAdvertViewState::cities
}
