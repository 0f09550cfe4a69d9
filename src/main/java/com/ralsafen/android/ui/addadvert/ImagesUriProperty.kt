/*
 * Property reference to the state's imagesUri value; get throws ClassCastException unless its
 * receiver is an AddAdvertViewState.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertViewState
import kotlin.jvm.internal.PropertyReference1Impl

object ImagesUriProperty : PropertyReference1Impl(
    AddAdvertViewState::class.java, "imagesUri", "getImagesUri()Lcom/airbnb/mvrx/Async;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as AddAdvertViewState).imagesUri
}
