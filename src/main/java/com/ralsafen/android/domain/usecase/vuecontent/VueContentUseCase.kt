/*
 * Saves a VueContent item through its repository; the dispatcher, listed first in the constructor,
 * goes only to the CoroutineUseCase base class.
 */
package com.ralsafen.android.domain.usecase.vuecontent

import com.ralsafen.android.domain.entity.VueContent
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import repository.VueContentRepository

class VueContentUseCase(
    context: CoroutineDispatcher,
    private val repository: VueContentRepository
) : CoroutineUseCase<VueContent, Unit>(context) {
    protected override suspend fun execute(params: VueContent) {
        // The item is forwarded unchanged, and nothing is returned beyond Unit.
        repository.save(params)
    }
}
