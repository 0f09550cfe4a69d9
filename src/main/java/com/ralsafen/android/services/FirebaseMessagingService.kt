/*
 * Handles Firebase Cloud Messaging events. It registers a notification channel on Android O and
 * later when the service starts, and resets a stored subscription flag whenever the token changes.
 * For messages carrying a data payload, it posts work through App.m that starts UpdateService with
 * a category key from uidForCategory and shows a notification built from the payload.
 */
package com.ralsafen.android.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import com.ralsafen.android.R
import com.ralsafen.android.app.App
import di.fcm.HiltFirebaseMessagingService
import javax.inject.Inject
import timber.log.Timber

class FirebaseMessagingService : HiltFirebaseMessagingService() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Inject
    lateinit var sharePreference: SharedPreferences

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only from API 26, so older versions skip this block.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val id = getString(R.string.notification_channel_id)
            val description = getString(R.string.notification_channel_id)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(id, id, importance)

            mChannel.description = description
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not add a duplicate, so repeating
            // this on every service start is allowed.
            notificationManager.createNotificationChannel(mChannel)
        }
    }

    override fun onNewToken(token: String) {
        Timber.tag("SERVICE MESSAGING").d("Refreshed token: $token")

        // Each new token writes false to the subscription flag; apply saves it in the background.
        with(sharePreference.edit()) {
            putBoolean(getString(R.string.key_subscription_initialized), false)
            apply()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag("SERVICE MESSAGING").d("From: " + remoteMessage.from)

        if (remoteMessage.data.isNotEmpty()) {
            // Messages without data are only logged, and if App.m is null a data message is
            // dropped without starting the service or showing anything.
            App.m?.post {
                Timber.tag("SERVICE MESSAGING").d("Message data payload: " + remoteMessage.data)

                val data = remoteMessage.data

                //Start service
                Intent(this, UpdateService::class.java).also { intent ->
                    intent.putExtra("uid_df", uidForCategory(data["categoryName"]))
                    startService(intent)
                }

                //Build Notification
                MessageData(data).showNotification(this)
            }
        }
    }

    /**
     * Exact uppercase names are checked before case-insensitive prefixes. "PROMOTION" and
     * "promoSummer" both give "uidPromotion", and "Annonce" gives "uidAdvert". Null, lowercase
     * "establishment" or an unknown name give an empty string.
     */
    fun uidForCategory(categoryName: String?) = when {
        categoryName == null -> ""
        categoryName == "ESTABLISHMENT" -> "uidEstablishment"
        categoryName == "EVENT" -> "uidEvent"
        categoryName == "ADVERT" -> "uidAdvert"
        categoryName == "PROMOTION" -> "uidPromotion"

        categoryName.startsWith("promo", ignoreCase = true) -> "uidPromotion"
        categoryName.startsWith("annonce", ignoreCase = true) -> "uidAdvert"
        categoryName.startsWith("evenement", ignoreCase = true) -> "uidEvent"

        else -> ""
    }

}
