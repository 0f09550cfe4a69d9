package com.ralsafen.android.ui.fenleza

import app.fenleza.FenleZaViewState

/**
 * Selects myPromotions from FenleZaViewState as an unbound property reference.
 */
internal val observePromotionProperty = FenleZaViewState::myPromotions
