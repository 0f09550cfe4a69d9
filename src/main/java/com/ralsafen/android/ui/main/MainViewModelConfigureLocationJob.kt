package com.ralsafen.android.ui.main

import android.location.Location
import com.airbnb.mvrx.InternalMavericksApi
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx._internalSF
import kotlinx.coroutines.CoroutineScope
import com.ralsafen.android.ui.main.MainViewModel
import app.location.MainViewState

// Coroutine body that subscribes to the location async state and stores the resulting job
@OptIn(InternalMavericksApi::class)
internal fun MainViewModel.configureLocationJob(
  onError: suspend (exception: Throwable) -> Unit,
  onLocationFound: suspend (location: Location) -> Unit
): suspend CoroutineScope.() -> Unit = {
    locationJob = _internalSF(null, MainViewState::myLocation, RedeliverOnStart, onError, onLocationFound)
}
