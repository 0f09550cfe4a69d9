package com.ralsafen.android.ui.fenleza

/**
 * Builds display items from the whole fenleZa list and passes them to publicationList in one
 * call.
 */
internal fun observeEvent(
    fragment: FenleZaFragment,
    fenleZa: List<FenleZa>
) {
    fragment.binding.publicationList.E0(displayEvents(fenleZa, fragment))
}
