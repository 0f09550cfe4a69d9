/*
 * Selects myPublicAdverts from FenleZaViewState as an unbound property reference, so it can be
 * applied to any state instance.
 */
package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState

internal val observePublicAdvertProperty = FenleZaViewState::myPublicAdverts
