package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState

/**
 * Selects myPrivateAdverts from FenleZaViewState as an unbound property reference.
 */
internal val observePrivateAdvertProperty = FenleZaViewState::myPrivateAdverts
