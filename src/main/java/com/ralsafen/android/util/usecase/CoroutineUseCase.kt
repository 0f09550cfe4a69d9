package com.ralsafen.android.util.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.Result

abstract class CoroutineUseCase<in P, out R>(
    private val context: CoroutineDispatcher
) {
    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            // Runs execute on the given dispatcher. Any Exception it throws becomes Result.Error
            // rather than reaching the caller.
            withContext(context) {
                execute(parameters).let { Result.Success(it) }
            }
        } catch (e: Exception) {
            // Hand the failure to every planted log tree
            for (tree in hj.a_2.a) {
                tree.b(e)
            }
            Result.Error(e)
        }
    }

    /**
     * Implementations throw to signal failure. invoke wraps the value or the exception.
     */
    protected abstract suspend fun execute(parameters: P): R

}
