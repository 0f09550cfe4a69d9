/*
 * Opens the profile tab as a signed-in user and checks what its rows do: open my user page, switch
 * the theme, set a PIN and notification type, pick a language, show the about dialog and log out.
 * profile() signs in, starts the main activity and returns it together with the ProfileFragment,
 * and closeScreens runs after every test. Clicks go through View.click, which calls
 * ProgramStart.idle() after each one, and dialogs are read back as ShadowDialog's latest dialog.
 */
package com.ralsafen.android.jobs

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import com.ralsafen.android.ui.addadvert.AddAdvertFragment
import com.google.firebase.auth.FirebaseAuth
import com.ralsafen.android.R
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.start.ProgramStart.open
import com.ralsafen.android.start.ProgramStart.shown
import com.ralsafen.android.ui.profile.ProfileFragment
import com.ralsafen.android.ui.userinfo.UserInfoFragment
import com.ralsafen.android.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale
import com.zeugmasolutions.localehelper.LocaleHelper
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 44-47: the profile tab, its settings, the about/help rows and logging out. */
@RunWith(RobolectricTestRunner::class)
class PeopleJobsTest {

    @org.junit.After
    fun closeScreens() = ProgramStart.close()

    /**
     * Signs in first, then starts main and opens the profile tab; the uid that signIn returns is
     * not kept, and the cast fails if another fragment opens.
     */
    private fun profile(): Pair<com.ralsafen.android.ui.main.MainActivity, ProfileFragment> {
        ProgramStart.signIn()
        val main = ProgramStart.main()
        return main to (main.open(R.id.profileFragment) as ProfileFragment)
    }

    private fun View.click(id: Int) { findViewById<View>(id).performClick(); ProgramStart.idle() }

    /**
     * A missing dialog, or one that is not an androidx AlertDialog, makes the cast fail.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun theProfileShowsMeAndOpensMyUserPage() {
        val (main, profile) = profile()
        assertEquals("Ann", profile.requireView().findViewById<TextView>(R.id.tvUserName).text.toString())
        profile.requireView().click(R.id.tvUserInfo)
        assertTrue(main.shown() is UserInfoFragment)
    }

    @Test
    fun settingsStoreDarkModePinRequestAndNotificationTypes() {
        val (main, profile) = profile()
        val view = profile.requireView()
        // The getInt default of 1 means the expected 2 can only come from a stored value.
        // AppCompatDelegate's default night mode must also become MODE_NIGHT_YES.
        view.click(R.id.switchTheme)
        val prefs = profile.sharePreference
        assertEquals(2, prefs.getInt(main.getString(R.string.key_mode_night), 1))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        view.click(R.id.pinCode)
        // The PIN row starts an activity whose intent carries set_pin as true.
        val pin = shadowOf(main).nextStartedActivity
        assertEquals(true, pin.getBooleanExtra("set_pin", false))

        view.click(R.id.tvNotifications)
        // Picks the first notification type. Both getBoolean calls default to true, so a false
        // result proves a value was written; the type key is the string key_notification_type
        // formatted with 0.
        latestAlert().listView.performItemClick(null, 0, 0)
        assertEquals(false, prefs.getBoolean(main.getString(R.string.key_notification_type, 0), true))
        assertEquals(false, prefs.getBoolean(main.getString(R.string.key_subscription_initialized), true))
    }

    @Test
    fun theChosenLanguageIsStoredAndApplied() {
        val (main, profile) = profile()
        // Locale.getDefault is shared by the whole JVM, so the finally block restores Locale.US
        // for later tests even when an assertion fails.
        try {
            profile.requireView().click(R.id.tvChangeLanguage)
            // The first language in the list is French, so fr is stored in LocaleHelper's
            // preferences under Locale.Helper.Selected.Language and becomes the default locale.
            latestAlert().listView.performItemClick(null, 0, 0)
            ProgramStart.idle()
            assertEquals("fr", main.getSharedPreferences(LocaleHelper::class.java.name, 0).getString("Locale.Helper.Selected.Language", null))
            assertEquals(Locale.FRENCH, Locale.getDefault())
            // Place names now come in French, as the advert form's countries show
            val again = ProgramStart.main()
            again.open(R.id.profileFragment)
            // A new main activity opens the advert form after the change, passing a null
            // uidAdvert.
            val form = again.open(R.id.action_add_annonce, bundleOf("uidAdvert" to null)) as AddAdvertFragment
            // Waits until the country adapter has at least one item before its first entry is
            // read.
            ProgramStart.until(true) { (form.binding.edCountry.adapter?.count ?: 0) > 0 }
            assertEquals("RD Congo", form.binding.edCountry.adapter.getItem(0))
        } finally {
            Locale.setDefault(Locale.US)
        }
    }

    @Test
    fun aboutShowsTheAppNameAndVersion() {
        val (main, profile) = profile()
        profile.requireView().click(R.id.tvAboutApp)
        // The expected message is app_description formatted with the version string 1.2.3.
        assertEquals(main.getString(R.string.app_description, "1.2.3"),
            latestAlert().findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun loggingOutSignsOutAndRestartsAtTheSplash() {
        val (main, profile) = profile()
        profile.requireView().click(R.id.tvLogout)
        // Accepts the logout dialog. After idling, no Firebase user is signed in and the splash
        // activity is the next one started.
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ProgramStart.idle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component?.className)
    }
}
