/*
 * Removes one advert through the fragment's view model when invoked, fitting as
 * showDeletionDialog's onConfirm.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Advert

class RemoveAdvertAction(
    private val fragment: FenleZaFragment,
    private val advert: Advert
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.removeMyAdvert(advert)
    }

}
