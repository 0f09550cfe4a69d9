/*
 * Starts an advert removal: the suspend lambda runs RemoveAdvertStep, and the view model's execute
 * passes its progress to RemoveAdvertReducer.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert
import kotlinx.coroutines.CoroutineScope

class RemoveMyAdvertAction(
    private val viewModel: FenleZaViewModel,
    private val advert: Advert
) {

    suspend operator fun invoke(viewScope: CoroutineScope) {
        with(viewModel) {
            suspend { RemoveAdvertStep(viewModel, advert).invoke() }.execute(
                reducer = RemoveAdvertReducer
            )
        }
    }
}
