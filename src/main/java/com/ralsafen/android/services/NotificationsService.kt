package com.ralsafen.android.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import timber.log.Timber

/**
 * Started every 30 minutes after boot (AppStartReceiver -> NotificationsWorker ->
 * NotificationStarter): it wakes the app's process so that the push messages of the subscribed
 * topics (FirebaseMessagingService) reach it, then stops.
 */
class NotificationsService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.tag("NotificationsService").i("Started")
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
