package com.ralsafen.android.ui.detailetablissement

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavArgs
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.media3.MediaUtils
import com.ralsafen.android.R

/** Arguments of a global route of the establishment detail: what the destination reads. */
interface RouteArgs : NavArgs {
    fun toBundle(): Bundle
}

/** Edit the establishment [uidContent] (action_global_schedule: its form, whose timetable step holds the schedule). */
data class ScheduleArgs(val uidContent: String) : RouteArgs {
    override fun toBundle() = Bundle().apply { putString("uidEstablishment", uidContent) }
}

/** Show the establishment's image [index] at [url] (action_global_detail_image). */
data class DetailImageArgs(val url: String, val index: Int) : RouteArgs {
    override fun toBundle() = Bundle().apply { putString("url", url); putInt("index", index) }
}

/**
 * Goes to the destination of the global action [actionId] with [args], once on top when
 * [singleTop]; from the NavController of [button] when given, else the main screen's. The image
 * route opens the image viewer over the current screen (the app shows images in a dialog).
 */
fun FragmentActivity.route(actionId: Int, singleTop: Boolean, args: RouteArgs, button: View? = null) {
    val host = supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as? NavHostFragment
    if (args is DetailImageArgs) {
        val screen = host?.childFragmentManager?.primaryNavigationFragment ?: return
        MediaUtils.showImageViewer(screen, listOf(args.url))
        return
    }
    val navController = button?.let { Navigation.findNavController(it) } ?: host?.navController ?: return
    navController.navigate(actionId, args.toBundle(), navOptions { launchSingleTop = singleTop })
}
