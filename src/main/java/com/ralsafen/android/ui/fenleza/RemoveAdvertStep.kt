/*
 * Removes one advert through removeAdvertUseCase. The !! makes a null unwrap throw, so the
 * caller's execute records the removal as failed.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert
import extensions.unwrap

class RemoveAdvertStep(
    private val viewModel: FenleZaViewModel,
    private val advert: Advert
) {

    suspend operator fun invoke() {
        val result = viewModel.removeAdvertUseCase.invoke(advert)
        result.unwrap()!!
    }
}
