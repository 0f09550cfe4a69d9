/*
 * Undoes a favorite by passing a String-and-advert pair to AdvertRepository, built on
 * CoroutineUseCase with the given dispatcher.
 */
package com.ralsafen.android.domain.usecase.advert

import com.ralsafen.android.domain.entity.Advert
import repository.AdvertRepository
import com.ralsafen.android.util.usecase.CoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher

class RemoveFavoriteAdvertUseCase (
    context: CoroutineDispatcher,
    private val advertRepository: AdvertRepository
) : CoroutineUseCase<Pair<String, Advert>, Unit>(context) {
    /**
     * The pair is forwarded whole, and its String part is read only by removeFavorite.
     */
    override suspend fun execute(params: Pair<String, Advert>) {
        advertRepository.removeFavorite(params)
    }
}
