package com.ralsafen.android

import app.epoxy.models.RemovableDateBindingModel
import app.epoxy.models.RemovablePictureBindingModel
import com.airbnb.epoxy.ModelCollector

// The Kotlin builder functions the Epoxy processor generates beside the models, under the names the event form calls.

/** Adds a [RemovableDateBindingModel] (one date of the event) set up by [modelInitializer]. */
inline fun ModelCollector.itemEventDate(modelInitializer: RemovableDateBindingModel.() -> Unit) {
    add(RemovableDateBindingModel().apply { modelInitializer() })
}

/** Adds a [RemovablePictureBindingModel] (one image of the event) set up by [modelInitializer]. */
inline fun ModelCollector.itemEventImage(modelInitializer: RemovablePictureBindingModel.() -> Unit) {
    add(RemovablePictureBindingModel().apply { modelInitializer() })
}
