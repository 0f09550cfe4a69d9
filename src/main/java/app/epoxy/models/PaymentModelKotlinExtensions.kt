package app.epoxy.models

import com.airbnb.epoxy.ModelCollector

// The Kotlin builder functions the Epoxy processor generates beside the payment-dashboard models (people).

/** Adds a [CreditBindingModel] set up by [modelInitializer]. */
inline fun ModelCollector.credit(modelInitializer: CreditBindingModel.() -> Unit) {
    add(CreditBindingModel().apply { modelInitializer() })
}

/** Adds a [HeaderAndSeeMoreBindingModel] set up by [modelInitializer]. */
inline fun ModelCollector.headerAndSeeMore(modelInitializer: HeaderAndSeeMoreBindingModelBuilder.() -> Unit) {
    add(HeaderAndSeeMoreBindingModel().apply { modelInitializer() })
}

/** Adds a [PaymentHistoryBindingModel] set up by [modelInitializer]. */
inline fun ModelCollector.paymentHistory(modelInitializer: PaymentHistoryBindingModelBuilder.() -> Unit) {
    add(PaymentHistoryBindingModel().apply { modelInitializer() })
}
