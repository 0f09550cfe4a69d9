package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState

/**
 * Property reference to the events field of FenleZaViewState.
 */
val myEventsProperty = FenleZaViewState::myEvents
