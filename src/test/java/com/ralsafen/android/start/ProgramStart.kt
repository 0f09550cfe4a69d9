package com.ralsafen.android.start

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import com.google.firebase.auth.FirebaseAuth
import com.luck.picture.lib.utils.DoubleUtils
import com.google.firebase.auth.PhoneAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.app.App
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The program's start as a device runs it: Android creates the App Startup provider (Mavericks, Timber) before any
 * screen (Robolectric leaves manifest providers lazy, so it is created here), the user signs in through the auth
 * stand-in and has a profile, then MainActivity opens and its navigation graph shows the screens.
 */
object ProgramStart {

    fun providers() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.ralsafen.android.androidx-startup")
    }

    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Signs in a user who completed the profile (users/{uid} exists) and returns the uid. Each call is a fresh start:
     * the screens an earlier test left open are closed and the stand-in's data is back to its seed.
     */
    fun signIn(phone: String = "+15550100", name: String = "Ann"): String {
        close()
        providers()
        val user = FirebaseAuth.getInstance().signInWithCredential(PhoneAuthProvider.getCredential(phone, "123456")).result.user!!
        FirebaseFirestore.getInstance().collection("users").document(user.uid)
            .set(User(uid = user.uid, displayName = name, phoneNumber = phone))
        idle()
        return user.uid
    }

    /** Closes the screens a test opened and puts the stand-in's data back to its seed (after each test). */
    fun close() {
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        FirebaseFirestore.getInstance().clearPersistence()
        forgetPickerClick()
    }

    /** The picture selector drops a click within 600 ms of its last one, kept in a static on a clock each test starts again. */
    fun forgetPickerClick() =
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)

    /** Runs the app's work until [actual] gives [expected] (the stand-ins answer on background threads). */
    fun <T> until(expected: T, actual: () -> T) {
        repeat(300) { if (actual() == expected) return; idle(2) }
        assertEquals(expected, actual())
    }

    /** Picks item [position] of a dropdown as a tap on the list does. */
    fun AutoCompleteTextView.pick(position: Int) {
        until(true) { adapter != null && adapter.count > position }
        setText(adapter.getItem(position).toString(), false)
        onItemClickListener!!.onItemClick(null, this, position, position.toLong())
        idle()
    }

    /** The texts a view shows, its children's in order (a snackbar's or a list row's). */
    fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Runs the main thread's queued work and gives the stand-ins' background work time to land. */
    fun idle(rounds: Int = 10) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }

    /** Opens the main screen (the PIN was given). */
    fun main(): MainActivity {
        App.lockRequired = false
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get().also { idle() }
    }

    /** The user leaves the app and comes back to it: the main screen stops and starts again. */
    fun MainActivity.leaveAndComeBack() {
        opened.first { it.get() === this }.pause().stop().restart().start().resume()
        idle()
    }

    fun MainActivity.navHost(): NavHostFragment = supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment

    /** The screen the navigation graph shows now. */
    fun MainActivity.shown(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!

    /** Goes to a destination (or through an action) of the app's graph, as the app's own click listeners do. */
    fun MainActivity.open(id: Int, args: Bundle? = null): Fragment {
        navHost().navController.navigate(id, args)
        idle()
        return shown()
    }
}
