/*
 * Checks the app's start-up paths under Robolectric by building real activities, services,
 * receivers and workers, then reading their effects from shadows, shared preferences and App's
 * static flags. Job 1 checks that the default preferences reach both App and MainActivity. Job 3
 * covers the bottom tabs, opening an event from launch extras, location updates tied to the
 * activity lifecycle, and right-to-left layout. Job 4 sets a PIN through the keypad and then
 * enters it when the main screen asks. Jobs 5 and 6 call the messaging service, the boot receiver
 * and the notifications worker directly. Tests that read App.lockRequired set it themselves first.
 */
package com.ralsafen.android.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.ralsafen.android.work.NotificationsWorker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.ralsafen.android.R
import com.ralsafen.android.app.App
import com.ralsafen.android.lock.activity.EnterPinActivity
import com.ralsafen.android.receivers.AppStartReceiver
import com.ralsafen.android.services.FirebaseMessagingService
import com.ralsafen.android.services.NotificationsService
import com.ralsafen.android.services.UpdateService
import com.ralsafen.android.start.ProgramStart
import com.ralsafen.android.start.ProgramStart.shown
import com.ralsafen.android.ui.category.CategoryFragment
import com.ralsafen.android.ui.favoris.FavoritesFragment
import com.ralsafen.android.ui.home.HomeFragment
import com.ralsafen.android.ui.main.MainActivity
import com.ralsafen.android.ui.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Start-up and infrastructure (jobs 1, 3-6): from the program's start, as a device runs it. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {

    /**
     * Closes screens opened through ProgramStart after each test.
     */
    @org.junit.After
    fun closeScreens() = ProgramStart.close()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter, so each use fetches the file named packageName + "_preferences", the name Android
     * gives default shared preferences.
     */
    private val preferences get() = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    @Test
    fun job1_theAppBuildsItsComponentAndInjectsThePreferencesIntoAppAndScreens() {
        ProgramStart.signIn()
        // commit() writes synchronously, so the value can be read on the next line.
        preferences.edit().putString("probe", "x").commit()
        // Reading the probe through both App.instance and the main screen's prefs shows that both
        // are backed by this same file.
        assertEquals("x", App.instance.preferences.getString("probe", null))
        assertEquals("x", ProgramStart.main().prefs.getString("probe", null))
    }

    @Test
    fun job3_theTabsSwitchScreensAndNotificationExtrasOpenTheItem() {
        ProgramStart.signIn()
        val main = ProgramStart.main()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
        // Four tabs; the four clicks below visit each of them and end back on the dashboard.
        assertEquals(4, tabs.menu.size())
        // Clicks the tab's item view and idles the looper so the fragment change completes before
        // the check.
        fun tab(id: Int) = tabs.findViewById<android.view.View>(id).performClick().also { ProgramStart.idle() }
        tab(R.id.categoryFragment); assertTrue(main.shown() is CategoryFragment)
        tab(R.id.favoritesFragment); assertTrue(main.shown() is FavoritesFragment)
        tab(R.id.profileFragment); assertTrue(main.shown() is ProfileFragment)
        tab(R.id.dashboardFragment); assertTrue(main.shown() is HomeFragment)

        // Extras type EVENT and uid ev-1 have the same shape that job 5 later finds in the
        // notification's intent.
        val fromNotification = Intent(context, MainActivity::class.java).putExtra("type", "EVENT").putExtra("uid", "ev-1")
        // A fresh MainActivity started with those extras; idling lets its navigation settle.
        val opened = Robolectric.buildActivity(MainActivity::class.java, fromNotification).setup().get().also { ProgramStart.idle() }
        val shown = opened.shown()
        // The uid arrives as the uidEvent argument of the shown fragment, whose current
        // destination is detailEventFragment.
        assertEquals("ev-1", shown.requireArguments().getString("uidEvent"))
        assertEquals(R.id.detailEventFragment, androidx.navigation.fragment.NavHostFragment.findNavController(shown).currentDestination!!.id)

        // The main screen's continuous location updates end with it
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager)
            .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val location = shadowOf(screen.get().getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager)
        // One listener while the screen is resumed and none once it is destroyed.
        assertEquals(1, location.locationUpdateListeners.size)
        screen.pause().stop().destroy()
        assertEquals(0, location.locationUpdateListeners.size)

        // A device in a right-to-left language shows the main screen right to left
        java.util.Locale.setDefault(java.util.Locale("ar"))
        try {
            val rtl = ProgramStart.main().findViewById<android.view.View>(R.id.bottom_navigation_view)
            assertEquals(android.view.View.LAYOUT_DIRECTION_RTL, rtl.layoutDirection)
        } finally {
            java.util.Locale.setDefault(java.util.Locale.US)
        }
    }

    /**
     * Taps each digit of pin on the keypad, then advances the main looper by 800 ms so handling
     * scheduled after the last tap also runs.
     */
    private fun typePin(activity: EnterPinActivity, pin: String) {
        for (digit in pin) {
            val keypad = activity.findViewById<RecyclerView>(R.id.pin_keypad)
            // Measured and laid out at 600 by 1200 on every pass, so the view holders exist for
            // the lookup.
            keypad.measure(0, 0); keypad.layout(0, 0, 600, 1200)
            // Maps digits to adapter positions: '1' to '9' become 0 to 8 and '0' becomes 10, so
            // "2468" taps positions 1, 3, 5 and 7, and no digit uses position 9.
            keypad.findViewHolderForAdapterPosition(if (digit == '0') 10 else digit - '1')!!
                .itemView.findViewById<android.view.View>(R.id.button).performClick()
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
    }

    @Test
    fun job4_aUserWithAPinMustTypeItWhenTheMainScreenResumes() {
        ProgramStart.signIn()
        // Started with set_pin true; the same four digits are then typed twice before the PIN
        // preference is switched on.
        val setup = Robolectric.buildActivity(EnterPinActivity::class.java, Intent(context, EnterPinActivity::class.java).putExtra("set_pin", true)).setup().get()
        typePin(setup, "2468"); typePin(setup, "2468")
        // The key_pin_code preference is set to true separately from typing the PIN.
        preferences.edit().putBoolean(context.getString(R.string.key_pin_code), true).commit()

        // Forces the lock flag on, so the new main screen asks for the PIN.
        App.lockRequired = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main screen must start EnterPinActivity for a result straight away.
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(EnterPinActivity::class.java.name, asked.intent.component!!.className)
        // The PIN screen is built from the exact intent that main started, then given the PIN.
        val pinScreen = Robolectric.buildActivity(EnterPinActivity::class.java, asked.intent).setup().get()
        typePin(pinScreen, "2468")
        assertEquals(Activity.RESULT_OK, shadowOf(pinScreen).resultCode)
        // Hands the PIN screen's result code and intent back to main; afterwards the lock flag is
        // cleared and main stays open.
        shadowOf(main).receiveResult(asked.intent, shadowOf(pinScreen).resultCode, shadowOf(pinScreen).resultIntent)
        assertFalse(App.lockRequired)
        assertFalse(main.isFinishing)
    }

    @Test
    fun job5_aNewTokenAsksForResubscriptionAndADataMessageBecomesANotification() {
        ProgramStart.providers()
        // Marks subscriptions as initialized so that the new token's effect, resetting the flag to
        // false, can be seen.
        preferences.edit().putBoolean(context.getString(R.string.key_subscription_initialized), true).commit()
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-2")
        // Reading with a default of true means only a stored false passes.
        assertFalse(preferences.getBoolean(context.getString(R.string.key_subscription_initialized), true))

        // A data-only message on topic event-ev-7 carrying the category, event uid, title and
        // body.
        service.onMessageReceived(RemoteMessage("/topics/event-ev-7", mapOf("categoryName" to "evenement culturel", "uidEvent" to "ev-7", "title" to "New event", "body" to "Tonight")))
        ProgramStart.idle()
        // Idling lets the service start UpdateService, whose EXTRA_UID_FIELD extra must name the
        // key uidEvent.
        val update = shadowOf(service).nextStartedService
        assertEquals(UpdateService::class.java.name, update.component!!.className)
        assertEquals("uidEvent", update.getStringExtra(UpdateService.EXTRA_UID_FIELD))
        // Exactly one notification is posted, titled from the message's title.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New event", shadowOf(notification).contentTitle)
        // Its content intent opens MainActivity with type EVENT and uid ev-7, the same extras job
        // 3 uses to open an event.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, open.component!!.className)
        assertEquals(listOf("EVENT", "ev-7"), listOf(open.getStringExtra("type"), open.getStringExtra("uid")))
    }

    @Test
    fun job6_afterBootThePollingWorkStartsTheNotificationsServiceAndScreenOffLocksAgain() {
        ProgramStart.providers()
        // The boot action is delivered twice; single() below shows the two calls leave one unique
        // work entry.
        AppStartReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        AppStartReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        // Looks up the unique work name com.ralsafen.android.work.notifications; ENQUEUED means it
        // is scheduled but has not run.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("com.ralsafen.android.work.notifications").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        // the run WorkManager makes of it when its time comes
        val manager = WorkManagerImpl.getInstance(context)
        // Builds worker parameters by hand from the live WorkManagerImpl, reusing the enqueued
        // work's id and tags, with empty input and run attempt 0.
        val parameters = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0,
            manager.configuration.executor, manager.workTaskExecutor, manager.configuration.workerFactory,
            WorkProgressUpdater(manager.workDatabase, manager.workTaskExecutor), WorkForegroundUpdater(manager.workDatabase, manager.processor, manager.workTaskExecutor))
        // Created through the configured factory, which falls back to reflection when the factory
        // returns no worker, then run synchronously through doWork.
        val worker = manager.configuration.workerFactory.createWorkerWithDefaultFallback(context, NotificationsWorker::class.java.name, parameters) as Worker
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        ProgramStart.idle()
        // After idling, the next service started on App is NotificationsService.
        assertEquals(NotificationsService::class.java.name, shadowOf(App.instance).nextStartedService.component!!.className)

        // Cleared first, so only the screen-off broadcast followed by the PIN screen can set it
        // again.
        App.lockRequired = false
        // Idling delivers the broadcast before App.screenOff is read.
        context.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        ProgramStart.idle()
        assertTrue(App.screenOff)
        // Building EnterPinActivity after screen-off sets lockRequired back to true.
        Robolectric.buildActivity(EnterPinActivity::class.java).setup()
        assertTrue(App.lockRequired)
    }
}
