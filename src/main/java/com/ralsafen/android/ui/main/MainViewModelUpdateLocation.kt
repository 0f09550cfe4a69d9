/*
 * Builds a state reducer that replaces myLocation with Success wrapping the given location.
 */
package com.ralsafen.android.ui.main

import android.location.Location
import com.airbnb.mvrx.Success
import app.location.MainViewState

internal fun locationUpdate(
  location: Location
): MainViewState.() -> MainViewState = {
  copy(
    myLocation = Success(location)
  )
}
