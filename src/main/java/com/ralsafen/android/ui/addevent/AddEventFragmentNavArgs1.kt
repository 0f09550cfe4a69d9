/*
 * Returns the fragment's arguments Bundle and throws IllegalStateException naming the fragment
 * when none were set, rather than giving an empty Bundle.
 */
package com.ralsafen.android.ui.addevent

import android.os.Bundle
import androidx.fragment.app.Fragment

class AddEventFragmentNavArgs1(private val fragment: Fragment) : () -> Bundle {
	override fun invoke(): Bundle {
		val args = fragment.arguments
		if (args != null) {
			return args
		}
		throw IllegalStateException("Fragment " + fragment + " has null arguments")
	}
}
