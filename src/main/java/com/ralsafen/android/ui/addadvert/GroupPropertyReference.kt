/*
 * Holds a property reference to the groups field of AddAdvertViewState.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState

private object GroupPropertyReference {
	val instance = AddAdvertViewState::groups
}
