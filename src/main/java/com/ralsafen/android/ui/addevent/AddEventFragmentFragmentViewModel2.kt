/*
 * Gives the JVM binary name of the given view model class as a string each time it is called.
 */
package com.ralsafen.android.ui.addevent

import kotlin.reflect.KClass

class AddEventFragmentFragmentViewModel2(private val kClass: KClass<AddEventViewModel>) :
	() -> String {
	override fun invoke(): String {
		// For AddEventViewModel::class this gives
		// "com.ralsafen.android.ui.addevent.AddEventViewModel".
		return kClass.java.name
	}
}
