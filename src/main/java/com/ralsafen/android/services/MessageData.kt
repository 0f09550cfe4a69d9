package com.ralsafen.android.services

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ralsafen.android.R

/**
 * The data payload of a push message: the kind of content (`categoryName`), its uid, and the
 * notification's `title` and `body`. [showNotification] posts a notification that opens
 * MainActivity with the extras `type` (EVENT, ESTABLISHMENT, ADVERT or PROMOTION) and `uid`.
 */
class MessageData(private val data: Map<String, String>) {

    /**
     * The content kind MainActivity opens: EVENT, ESTABLISHMENT, ADVERT, PROMOTION, or null; the
     * category names are read as FirebaseMessagingService.uidForCategory reads them.
     */
    val type: String?
        get() {
            val category = data["categoryName"] ?: return null
            return when {
                category == "ESTABLISHMENT" || category == "EVENT" || category == "ADVERT" || category == "PROMOTION" -> category
                category.startsWith("promo", ignoreCase = true) -> "PROMOTION"
                category.startsWith("annonce", ignoreCase = true) -> "ADVERT"
                category.startsWith("evenement", ignoreCase = true) -> "EVENT"
                else -> null
            }
        }

    /** The content's uid: under `uid`, else under the kind's uid field (uidEvent, uidAdvert...). */
    val uid: String?
        get() = data["uid"] ?: when (type) {
            "EVENT" -> data["uidEvent"]
            "ESTABLISHMENT" -> data["uidEstablishment"]
            "ADVERT" -> data["uidAdvert"]
            "PROMOTION" -> data["uidPromotion"]
            else -> null
        }

    fun showNotification(context: Context) {
        val intent = Intent().setClassName(context.packageName, MAIN_ACTIVITY)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("type", type)
            .putExtra("uid", uid)
        val requestCode = (uid ?: "").hashCode()
        val pendingIntent = PendingIntent.getActivity(
            context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, context.getString(R.string.notification_channel_id))
            .setSmallIcon(R.drawable.shell_ic_tab)
            .setContentTitle(data["title"] ?: context.getString(R.string.app_name))
            .setContentText(data["body"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        NotificationManagerCompat.from(context).notify(requestCode, notification)
    }

    companion object {
        const val MAIN_ACTIVITY = "com.ralsafen.android.ui.main.MainActivity"
    }
}
