/*
 * Property reference to the cities field of CyraZoViewState.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState

val observeEstablishCityProperty = CyraZoViewState::cities
