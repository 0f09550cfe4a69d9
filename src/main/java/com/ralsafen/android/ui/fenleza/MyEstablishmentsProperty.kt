package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState

/**
 * Property reference to the establishments field of FenleZaViewState.
 */
val myEstablishmentsProperty = FenleZaViewState::myEstablishments
