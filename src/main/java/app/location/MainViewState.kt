package app.location

import android.location.Location
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * Both fields default to e0_2.b, so the no-argument constructor is valid.
 */
data class MainViewState(
        val myLocation: b_2<Location> = e0_2.b,
        val improveAccuracy: b_2<Boolean> = e0_2.b
) : i_2
