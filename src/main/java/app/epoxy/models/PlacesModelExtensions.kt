package app.epoxy.models

import com.airbnb.epoxy.ModelCollector

// Kotlin builder functions the Epoxy processor generates beside the models, under the names the
// establishment screens call.

/** Adds a [SubCategoryEstablishBindingModel] set up by [modelInitializer]. */
inline fun ModelCollector.subCategoryEstablishBindingModel(modelInitializer: SubCategoryEstablishBindingModelBuilder.() -> Unit) {
    add(SubCategoryEstablishBindingModel().apply { modelInitializer() })
}
