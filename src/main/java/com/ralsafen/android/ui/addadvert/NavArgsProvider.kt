/*
 * Supplies a fragment's argument bundle on demand, throwing IllegalStateException when no
 * arguments were set.
 */
package com.ralsafen.android.ui.addadvert

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsProvider(private val fragment: Fragment) : Function0<Bundle> {

    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
