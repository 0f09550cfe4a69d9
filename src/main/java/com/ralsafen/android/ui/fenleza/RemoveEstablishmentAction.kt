/*
 * Removes one establishment through the fragment's view model when invoked, fitting as the
 * onConfirm of showDeletionDialog.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Establishment

class RemoveEstablishmentAction(
    private val fragment: FenleZaFragment,
    private val establishment: Establishment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.removeMyEstablishment(establishment)
    }

}
