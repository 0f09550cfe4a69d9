/*
 * Property reference to the countries field of CyraZoViewState.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState

val observeEstablishCountryProperty = CyraZoViewState::countries
