// Stand-in for Firebase Cloud Messaging (not served by any registry here): only the members this app calls.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/** No push delivery: a local token, and the subscribed topics kept in [topics]. */
class FirebaseMessaging private constructor() {

    private var currentToken: String? = null
    private val subscribed = LinkedHashSet<String>()

    /** The topics subscribed to now. */
    val topics: Set<String> get() = synchronized(subscribed) { subscribed.toSet() }

    val token: Task<String>
        get() = Tasks.forResult(synchronized(this) { currentToken ?: UUID.randomUUID().toString().also { currentToken = it } })

    fun deleteToken(): Task<Void> {
        synchronized(this) { currentToken = null }
        return Tasks.forResult(null)
    }

    fun subscribeToTopic(topic: String): Task<Void> {
        synchronized(subscribed) { subscribed.add(topic) }
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        synchronized(subscribed) { subscribed.remove(topic) }
        return Tasks.forResult(null)
    }

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}

/** Base of the app's messaging service; nothing delivers messages here, a test may call [onMessageReceived]. */
abstract class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(message: RemoteMessage) {}
}

class RemoteMessage(val from: String?, val data: Map<String, String>)
