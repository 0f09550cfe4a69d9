/*
 * Wraps a subclass's flow so an upstream error becomes one final Result2.Error, its throwable
 * wrapped in a new Exception, after which the flow completes.
 */
package com.ralsafen.android.util.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.ui.binding.Result2

abstract class FlowUseCase<in P, R>(
    private val context: CoroutineDispatcher
) {
    operator fun invoke(parameters: P): Flow<Result2<R>> {
        return execute(parameters)
            .catch {
                @Suppress("UNCHECKED_CAST")
                emit(Result2.Error(Exception(it)) as Result2<R>)
            }
            .flowOn(context)
    }

    protected abstract fun execute(parameters: P): Flow<Result2<R>>

}
