package logging

import timber.log.Timber

/**
 * The app's log under the name the event and establishment forms call: a message to show in the log, or an error.
 */
object Logger {

    @JvmStatic
    fun message(text: String) = Timber.e(text)

    @JvmStatic
    fun error(throwable: Throwable) = ErrorLogger.log(throwable)

    @JvmStatic
    fun log(text: String) = Timber.d(text)
}
