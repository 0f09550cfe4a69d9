/*
 * Holds a property reference to the provinces field of AddAdvertViewState.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState

private object ProvincePropertyReference {
	val instance = AddAdvertViewState::provinces
}
