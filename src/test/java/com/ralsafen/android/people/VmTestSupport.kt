/*
 * Gives subclasses the shared Firestore, Auth and Storage instances plus the IO dispatcher, a
 * reset-and-sign-in routine to call from @Before, and awaitState for polling a Mavericks view
 * model. Subclasses build their delegates from these fields when they are constructed, which
 * happens before resetAndSignIn runs.
 */
package com.ralsafen.android.people

import android.os.Looper
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.withState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Shared set-up of the people-area view-model tests: the stand-ins reset to the seed, one signed-in user. */
open class VmTestSupport {
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
    val auth: FirebaseAuth = FirebaseAuth.getInstance()
    val storage: FirebaseStorage = FirebaseStorage.getInstance()
    val io = Dispatchers.IO

    fun resetAndSignIn(): String {
        // Mavericks is initialized, with debug mode off, before any view model is built.
        Mavericks.initialize(debugMode = false)
        // Clears Firestore's local persistence, then signs out any previous user before signing in
        // again.
        firestore.clearPersistence()
        auth.signOut()
        // Signs in with a phone credential and returns the new uid; user!! fails the test if
        // sign-in gives no user.
        return runBlocking {
            auth.signInWithCredential(PhoneAuthProvider.getCredential("+15550100", "123456")).await().user!!.uid
        }
    }

    /** Runs the main looper until the view model's state passes [check] (or fails after ~5 s). */
    fun <S : MavericksState> MavericksViewModel<S>.awaitState(check: (S) -> Boolean): S {
        // Each of the 500 rounds idles the main looper, reads the state and sleeps 10 ms, which
        // makes up the roughly 5 s limit.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = withState(this) { it }
            if (check(state)) return state
            Thread.sleep(10)
        }
        fail("state never matched: " + withState(this) { it })
        // fail always throws; this line only satisfies the non-null return type.
        throw IllegalStateException()
    }
}
