/*
 * Adds a new advert as a CoroutineUseCase, handing the dispatcher to the base class and the advert
 * to AdvertRepository.
 */
package com.ralsafen.android.domain.usecase.advert

import com.ralsafen.android.domain.entity.Advert
import repository.AdvertRepository
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

class AddAdvertUseCase(
    context: CoroutineDispatcher,
    private val advertRepository: AdvertRepository
) : CoroutineUseCase<Advert, Unit>(context) {
    /**
     * Nothing is checked here; the advert reaches add unchanged.
     */
    override suspend fun execute(params: Advert) {
        advertRepository.add(params)
    }
}
