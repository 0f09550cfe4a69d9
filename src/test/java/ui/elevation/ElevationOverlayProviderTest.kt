/*
 * Checks, under Robolectric, that the Material elevation overlay lightens a colour only when it is
 * the theme's surface colour, only in a dark theme, and only at a non-zero elevation.
 */
package ui.elevation

import android.graphics.Color
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ElevationOverlayProviderTest {

    @Test
    fun onlyTheSurfaceColorIsLightenedAndOnlyInADarkTheme() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        val dark = ElevationOverlayProvider(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents))
        val surface = dark.surfaceColor
        // The elevation is given in pixels, so 8 times the display density asks for 8dp.
        val raised = dark.getOverlayColor(surface, 8 * dark.displayDensity)
        // A lighter result shows up as a higher red channel than the plain surface colour.
        assertTrue(Color.red(raised) > Color.red(surface))
        assertEquals(surface, dark.getOverlayColor(surface, 0f))
        // Red is not the surface colour, so it comes back unchanged even at 8dp.
        assertEquals(Color.RED, dark.getOverlayColor(Color.RED, 8 * dark.displayDensity))

        val light = ElevationOverlayProvider(ContextThemeWrapper(app, com.google.android.material.R.style.Theme_MaterialComponents_Light))
        // In the light theme, even the surface colour at 8dp is returned as it was.
        assertEquals(light.surfaceColor, light.getOverlayColor(light.surfaceColor, 8 * light.displayDensity))
    }
}
