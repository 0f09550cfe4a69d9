package com.ralsafen.android.ui.myetablissemennt

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/**
 * Navigates to the destination of the graph that declares [deepLink], handing it [args]; a link
 * no destination declares is an IllegalArgumentException, as for NavController.navigate(Uri).
 */
fun NavController.navigate(deepLink: Uri, args: Bundle) {
    fun find(destination: NavDestination): NavDestination? = when {
        destination is NavGraph -> destination.asSequence().firstNotNullOfOrNull { find(it) }
        destination.hasDeepLink(deepLink) -> destination
        else -> null
    }
    val destination = find(graph) ?: throw IllegalArgumentException("No destination declares the deep link $deepLink")
    navigate(destination.id, args)
}
