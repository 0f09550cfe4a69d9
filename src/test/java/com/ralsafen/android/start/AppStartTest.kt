package com.ralsafen.android.start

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

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @org.junit.After
    fun closeScreens() = ProgramStart.close()

    private fun nextActivityFromSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ProgramStart.idle(20)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun theSplashSendsASignedOutUserToSignInAndASignedInUserHome() {
        ProgramStart.providers()
        assertTrue(App.instance != null)
        FirebaseAuth.getInstance().signOut()
        assertEquals(AuthActivity::class.java.name, nextActivityFromSplash())
        ProgramStart.signIn()
        assertEquals(MainActivity::class.java.name, nextActivityFromSplash())
    }

    @Test
    fun theMainScreenOpensOnHome() {
        ProgramStart.signIn()
        assertTrue(ProgramStart.main().shown() is HomeFragment)
    }
}
