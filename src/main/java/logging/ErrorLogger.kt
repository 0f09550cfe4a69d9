package logging

import timber.log.Timber

/**
 * Records an error the screen is about to show, through the planted Timber trees.
 */
object ErrorLogger {

    @JvmStatic
    fun log(throwable: Throwable) = Timber.e(throwable)
}
