package com.ralsafen.android.ui.addadvert

import kotlin.reflect.KClass

/**
 * Supplies the view model key, taken from the name of [keyClass].
 */
internal class ViewModelKeyFactory(private val keyClass: KClass<*>) : () -> String {
    /**
     * Same name as the view model factory key for the same class.
     */
    override fun invoke(): String {
        return keyClass.java.name
    }
}
