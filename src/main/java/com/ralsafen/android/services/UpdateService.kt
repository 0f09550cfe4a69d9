package com.ralsafen.android.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import timber.log.Timber

/**
 * Started by FirebaseMessagingService for each data message, with extra [EXTRA_UID_FIELD]: the uid
 * field of the content kind the message is about (uidEvent, uidEstablishment, uidAdvert,
 * uidPromotion, or ""). Nothing in the app keeps a local copy of that content to update, so the
 * service records the request and stops.
 */
class UpdateService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.tag("UpdateService").d("Update requested for %s", intent?.getStringExtra(EXTRA_UID_FIELD))
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        const val EXTRA_UID_FIELD = "uid_df"
    }
}
