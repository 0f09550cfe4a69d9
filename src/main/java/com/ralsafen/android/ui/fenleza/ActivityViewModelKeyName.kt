/*
 * Gives the view model class's fully qualified Java name as a string key.
 */
package com.ralsafen.android.ui.fenleza

import kotlin.reflect.KClass

internal class ActivityViewModelKeyName(private val viewModelClass: KClass<*>) :
    () -> String {

    override fun invoke() = viewModelClass.java.name
}
