/*
 * Removes one event through the fragment's view model when invoked, fitting as
 * showDeletionDialog's onConfirm.
 */
package com.ralsafen.android.ui.fenleza

import com.ralsafen.android.domain.entity.Event

class RemoveEventAction(
    private val fragment: FenleZaFragment,
    private val event: Event
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.removeMyEvent(event)

    }

}
