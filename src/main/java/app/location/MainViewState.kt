/*
 * Mavericks state for the location screen: the device's location and an accuracy flag, both
 * starting Uninitialized.
 */
package app.location

import android.location.Location
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

data class MainViewState(
        val myLocation: Async<Location> = Uninitialized,
        val improveAccuracy: Async<Boolean> = Uninitialized
) : MavericksState
