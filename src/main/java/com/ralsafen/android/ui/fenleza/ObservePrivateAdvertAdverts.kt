/*
 * Builds display items from the advert list with displayAdverts and passes them to
 * publicationList.E0 in one call.
 */
package com.ralsafen.android.ui.fenleza

internal fun observePrivateAdvertAdverts(
    fragment: FenleZaFragment,
    adverts: List<FenleZaAd>
) {
    fragment.binding.publicationList.E0(displayAdverts(adverts, fragment))
}
