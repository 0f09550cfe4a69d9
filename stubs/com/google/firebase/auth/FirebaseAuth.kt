// Stand-in for Firebase Auth (not served by any registry here): only the members this app calls.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID

/**
 * Signs in local users, no server. A phone credential is good when its code is [PhoneAuthProvider.SMS_CODE]; a
 * Google credential is always good. The same phone number or Google token signs in the same user again.
 */
class FirebaseAuth private constructor() {

    private val users = HashMap<String, FirebaseUser>()

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential is PhoneAuthCredential && credential.smsCode != PhoneAuthProvider.SMS_CODE) {
            return Tasks.forException(FirebaseException("The SMS verification code is not valid."))
        }
        val now = System.currentTimeMillis()
        val user = synchronized(users) {
            users[credential.account]?.also { it.metadata = FirebaseUserMetadata(it.metadata!!.creationTimestamp, now) }
                ?: FirebaseUser(
                    uid = UUID.randomUUID().toString().replace("-", "").take(28),
                    phoneNumber = credential.phoneNumber,
                    metadata = FirebaseUserMetadata(now, now)
                ).also { users[credential.account] = it }
        }
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
    }

    internal fun delete(user: FirebaseUser) {
        synchronized(users) { users.values.remove(user) }
        if (currentUser == user) currentUser = null
    }

    companion object {
        private val shared by lazy { FirebaseAuth() }

        @JvmStatic
        fun getInstance(): FirebaseAuth = shared
    }
}

class AuthResult internal constructor(val user: FirebaseUser?)

class FirebaseUser internal constructor(
    val uid: String,
    val phoneNumber: String? = null,
    val displayName: String? = null,
    val email: String? = null,
    val photoUrl: Uri? = null,
    metadata: FirebaseUserMetadata?
) {
    var metadata: FirebaseUserMetadata? = metadata
        internal set

    val isAnonymous: Boolean get() = false

    fun delete(): Task<Void> {
        FirebaseAuth.getInstance().delete(this)
        return Tasks.forResult(null)
    }
}

class FirebaseUserMetadata internal constructor(val creationTimestamp: Long, val lastSignInTimestamp: Long)

/** What a sign-in proves: [account] names the local user it signs in. */
open class AuthCredential internal constructor(internal val account: String, internal val phoneNumber: String? = null)

class PhoneAuthCredential internal constructor(phoneNumber: String, val smsCode: String?) :
    AuthCredential("phone:$phoneNumber", phoneNumber)
