package app.epoxy.models

import com.airbnb.epoxy.ModelCollector

// The Kotlin builder functions the Epoxy processor generates beside the models, under the names the screens call.

/** Adds an [EmptyViewBindingModel] set up by [modelInitializer]. */
inline fun ModelCollector.emptyItem(modelInitializer: EmptyViewBindingModel.() -> Unit) {
    add(EmptyViewBindingModel().apply { modelInitializer() })
}

/** Adds an [EstablishmentFullBindingModel] set up by [modelInitializer]. */
inline fun ModelCollector.establishmentFullItem(modelInitializer: EstablishmentFullBindingModelBuilder.() -> Unit) {
    add(EstablishmentFullBindingModel().apply { modelInitializer() })
}

/** Adds a [PictureBindingModel] set up by [modelInitializer]. */
inline fun ModelCollector.pictureItem(modelInitializer: PictureBindingModelBuilder.() -> Unit) {
    add(PictureBindingModel().apply { modelInitializer() })
}
