/*
 * Runs a subclass's execute on the given dispatcher and wraps its return in Result2.Success.
 */
package com.ralsafen.android.util.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.ui.binding.Result2
import timber.log.Timber

abstract class CoroutineUseCase<in P, R>(
    private val context: CoroutineDispatcher
) {
    suspend operator fun invoke(parameters: P): Result2<R> {
        return try {
            withContext(context) {
                // Any Exception thrown here, or while switching context, is logged and returned as
                // Result2.Error, so callers always get a result instead of a throw.
                execute(parameters).let { Result2.Success(it) }
            }
        } catch (e: Exception) {
            // Hand the failure to every planted log tree
            Timber.e(e)
            @Suppress("UNCHECKED_CAST")
            (Result2.Error(e) as Result2<R>)
        }
    }

    protected abstract suspend fun execute(parameters: P): R

}
