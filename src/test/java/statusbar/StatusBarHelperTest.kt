/*
 * Checks setStatusBarDarkMode on a Robolectric activity. With the last argument true, the decor
 * view's visibility becomes exactly SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; with false it returns to 0.
 * RomInfo.romType must be 3 in this environment.
 */
package statusbar

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatusBarHelperTest {

    @Test
    fun onAPlainRomOnlyTheLightStatusBarFlagIsSetOrCleared() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val decor = activity.window.decorView
        StatusBarHelper.setStatusBarDarkMode(activity, true, false, false, true)
        assertEquals(3, RomInfo.romType)
        // Equality with the single flag means no other visibility flag is set.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.systemUiVisibility)
        StatusBarHelper.setStatusBarDarkMode(activity, true, false, false, false)
        assertEquals(0, decor.systemUiVisibility)
    }
}
