package app.flow.util

import kotlinx.coroutines.flow.FlowCollector

object FlowEmitterUtils {

    // Runs the action and, if it fails with a different exception, keeps the original cause as suppressed.
    suspend fun invokeSafely(collector: FlowCollector<*>
                                    , action: suspend (FlowCollector<*>, Throwable?) -> Unit,
                                    cause: Throwable?) {

        val exception = try {
            action(collector, cause)
            null
        } catch (exception: Throwable) {
            exception
        }

        // When the action just rethrows cause, this check avoids self-suppression, which
        // addSuppressed rejects. A successful action throws nothing, even when given a cause.
        if (cause != null && cause != exception) {
            exception?.addSuppressed(cause)
        }

        if (exception != null) {
            throw exception
        }

    }
}
