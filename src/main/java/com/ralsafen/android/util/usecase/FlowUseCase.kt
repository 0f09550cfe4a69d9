package com.ralsafen.android.util.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import result.Result

abstract class FlowUseCase<in P, out R>(
    private val context: CoroutineDispatcher
) {
    operator fun invoke(parameters: P): Flow<Result<R>> {
        return execute(parameters)
            .catch {
                emit(Result.Error(Exception(it)))
            }
            .flowOn(context)
    }

    protected abstract fun execute(parameters: P): Flow<Result<R>>

}
