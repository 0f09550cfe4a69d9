/*
 * Builds a state reducer that stores the given accuracy choice as Success.
 */
package com.ralsafen.android.ui.main

import com.airbnb.mvrx.Success
import app.location.MainViewState

internal fun gpsAccuracyUpdate(
  improveAccuracy: Boolean,
): MainViewState.() -> MainViewState = {
  copy(
    improveAccuracy = Success(improveAccuracy)
  )
}
