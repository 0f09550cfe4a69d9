/*
 * Checks that LocationManager2 passes a platform fix to the listener. The app gets both location
 * permissions and an enabled network provider on Robolectric's LocationManager, and a fix from
 * that provider is simulated. The main looper is then run so the delivery happens before the
 * asserts.
 */
package location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LocationManager2Test {

    @Test
    fun deliversPlatformFixesToTheListenerWithoutPlayServices() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val platform = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(platform).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val received = mutableListOf<Location>()

        LocationManager2.getInstance(app).newBuilder().requestUpdates { received += it }
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = -4.32; longitude = 15.31 }
        shadowOf(platform).simulateLocation(fix)
        ShadowLooper.idleMainLooper()

        assertEquals(1, received.size)
        // Exactly one fix must arrive, with its latitude unchanged to within 1e-9.
        assertEquals(-4.32, received[0].latitude, 1e-9)
    }
}
