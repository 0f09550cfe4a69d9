package com.ralsafen.android.shell

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ralsafen.android.services.MessageData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message becomes a notification that opens MainActivity on the item (extras type and uid). */
@RunWith(RobolectricTestRunner::class)
class MessageDataTest {

    @Test
    fun theNotificationOpensTheItemInMainActivity() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        MessageData(mapOf("categoryName" to "evenement culturel", "uidEvent" to "ev-7", "title" to "New event", "body" to "Tonight"))
            .showNotification(context)

        val manager = context.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("New event", shadowOf(notification).contentTitle)
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.ralsafen.android.ui.main.MainActivity", intent.component!!.className)
        assertEquals("EVENT", intent.getStringExtra("type"))
        assertEquals("ev-7", intent.getStringExtra("uid"))
    }
}
