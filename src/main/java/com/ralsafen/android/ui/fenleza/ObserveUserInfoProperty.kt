package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState

/**
 * Selects currentUser from FenleZaViewState as an unbound property reference.
 */
internal val observeUserInfoProperty = FenleZaViewState::currentUser
