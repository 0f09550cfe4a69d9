/*
 * Creates Handlers bound to a Looper, using reflection to get asynchronous ones whose messages are
 * not held back by synchronization barriers.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // runCatching turns any failure while building the async main-thread dispatcher into null
        // rather than breaking object initialization.
        val mainDispatcher: HandlerDispatcher? = runCatching {
                createHandler(
                    Looper.getMainLooper(),
                    true
                ).asCoroutineDispatcher(
                null,
            )
        }.getOrNull()
    }

    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // From API 28 the static Handler.createAsync is invoked reflectively; if that method
            // is missing, the exception leaves this function with no fallback.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                ).invoke(null, looper) as Handler
            } else {
                val constructor = try {
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                } catch (ignored: NoSuchMethodException) {
                    // Hidden constructor absent. Fall back to non-async constructor.
                    return Handler(looper)
                }
                // The arguments map to the looper, no callback, and async set to true.
                constructor.newInstance(looper, null, true)
            }
        } else {
            // Non-async requests always get a plain Handler.
            return Handler(looper)
        }
    }
}
