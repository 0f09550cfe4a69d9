/*
 * Builds display items from the promotion list with displayPromotions and passes them to
 * publicationList.E0 in one call.
 */
package com.ralsafen.android.ui.fenleza

internal fun observePromotionPromotions(
    fragment: FenleZaFragment,
    promotions: List<FenleZaPromotion>
) {
    fragment.binding.publicationList.E0(displayPromotions(promotions, fragment))
}
