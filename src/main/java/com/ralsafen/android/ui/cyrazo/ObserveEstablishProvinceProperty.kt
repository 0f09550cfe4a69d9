/*
 * Property reference to the provinces field of CyraZoViewState.
 */
package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState

val observeEstablishProvinceProperty = CyraZoViewState::provinces
