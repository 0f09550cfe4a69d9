/*
 * Reference to AddEventViewState's imagesUri property; get casts the receiver to that state and
 * returns its imagesUri value.
 */
package com.ralsafen.android.ui.addevent

import app.ui.event2.AddEventViewState

object ImagesUriPropertyReference : kotlin.jvm.internal.PropertyReference1Impl(AddEventViewState::class.java,
    "imagesUri", "getImagesUri()Lcom/airbnb/mvrx/Async;", 0) {

  override fun get(receiver: Any?): Any? {
    return (receiver as AddEventViewState).imagesUri
  }

}
