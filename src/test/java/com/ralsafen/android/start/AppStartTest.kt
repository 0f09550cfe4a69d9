/*
 * Starts the app the way a device would and checks that the splash sends a signed-out user to
 * sign-in and a signed-in user to the main screen. It also checks that the main screen shows Home,
 * and it draws that screen to a PNG file. ProgramStart supplies sign-in, screen opening and looper
 * idling. Its close runs after every test so each test starts without open screens or leftover
 * data.
 */
package com.ralsafen.android.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.ralsafen.android.app.App
import com.ralsafen.android.ui.auth.AuthActivity
import com.ralsafen.android.ui.home.HomeFragment
import com.ralsafen.android.ui.main.MainActivity
import com.ralsafen.android.ui.splash.SplashActivity
import com.ralsafen.android.start.ProgramStart.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @org.junit.After
    fun closeScreens() = ProgramStart.close()

    /**
     * The looper runs 20 rounds so the splash's routing work can land. A null result means the
     * splash started no activity.
     */
    private fun nextActivityFromSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ProgramStart.idle(20)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun theSplashSendsASignedOutUserToSignInAndASignedInUserHome() {
        // Creates the startup provider before any screen exists, matching the order on a device.
        ProgramStart.providers()
        assertTrue(App.instance != null)
        FirebaseAuth.getInstance().signOut()
        assertEquals(AuthActivity::class.java.name, nextActivityFromSplash())
        ProgramStart.signIn()
        assertEquals(MainActivity::class.java.name, nextActivityFromSplash())
    }

    /** The README's start command: the app reaches Home, and a picture of that screen is left in target/. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theMainScreenOpensOnHome() {
        ProgramStart.signIn()
        val main = ProgramStart.main()
        assertTrue(main.shown() is HomeFragment)
        val screen = main.window.decorView
        // The bitmap takes the decor view's laid-out size. Native graphics mode makes the drawing
        // produce real pixels.
        val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(picture))
        File("target/start-screen.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
