package com.ralsafen.android.shell

import android.location.Location
import android.os.Looper
import app.location.MainViewState
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import com.ralsafen.android.ui.main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The activity's location: screens get the known fix and every later one until they stop; the GPS prompt flag. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private fun fix(lat: Double) = Location("gps").apply { latitude = lat; longitude = 2.0 }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The state store works off the main thread: run the main looper until [done] holds. */
    private fun until(done: () -> Boolean) {
        repeat(300) { idle(); if (done()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    @Test
    fun aSubscriptionGetsEachFixUntilStoppedOrReplaced() {
        Mavericks.initialize(debugMode = false)
        val viewModel = MainViewModel(MainViewState())
        val first = mutableListOf<Double>()
        val second = mutableListOf<Double>()

        assertFalse(viewModel.hasLocation())
        viewModel.requestLocation { first += it.latitude }
        idle()
        assertTrue(viewModel.isRequestingLocationUpdates())
        viewModel.updateLocation(fix(1.0)); until { first.size == 1 }
        viewModel.updateLocation(fix(2.0)); until { first.size == 2 }
        assertTrue(viewModel.hasLocation())

        // a new request replaces the first one and starts with the known fix
        viewModel.requestLocation { second += it.latitude }
        until { second.size == 1 }
        viewModel.updateLocation(fix(3.0)); until { second.size == 2 }
        viewModel.stopLocationUpdates()
        viewModel.updateLocation(fix(4.0)); until { withState(viewModel) { it.myLocation()!!.latitude } == 4.0 }

        assertEquals(listOf(1.0, 2.0), first)
        assertEquals(listOf(2.0, 3.0), second)
        assertFalse(viewModel.isRequestingLocationUpdates())
        assertEquals(4.0, withState(viewModel) { it.myLocation()!!.latitude }, 0.0)

        // "no" to high accuracy: the prompt's flag turns false
        assertEquals(null, withState(viewModel) { it.improveAccuracy() })
        viewModel.updateGpsAccuracy(false)
        until { withState(viewModel) { it.improveAccuracy() } == false }
    }
}
