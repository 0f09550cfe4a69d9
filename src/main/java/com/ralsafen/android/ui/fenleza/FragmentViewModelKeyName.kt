/*
 * Returns the view model class's Java name for use as a string key.
 */
package com.ralsafen.android.ui.fenleza

import kotlin.reflect.KClass

internal class FragmentViewModelKeyName(private val viewModelClass: KClass<*>) : () -> String {
    override fun invoke() = viewModelClass.java.name
}
