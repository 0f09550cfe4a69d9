/*
 * Sends a search keyword from FenleZaFragment to the category of the selected tab. Each of the
 * five tab positions has its own most-liked filter on the fragment and its own keyword search on
 * the view model.
 */
package com.ralsafen.android.ui.fenleza

internal class SearchKeywordListener(private val fragment: FenleZaFragment) : (String) -> Unit {

    // A blank keyword resets the selected tab's list; any other keyword searches it.
    override fun invoke(keyword: String) {
        // Positions 0 to 4 stand for establishments, events, promotions, public adverts and
        // private adverts. Any other value, such as -1 when no tab is selected, is ignored.
        when (fragment.binding.tabLayoutCategory.selectedTabPosition) {
            // isBlank also counts whitespace-only input, so "  " restores the most-liked
            // establishments instead of searching.
            0 -> if (keyword.isBlank()) {
                fragment.filterMostLikedMyEstablishment()
            } else {
                fragment.viewModel.findEstablishmentByKeyword(keyword)
            }
            1 -> if (keyword.isBlank()) {
                fragment.filterMostLikedMyEvent()
            } else {
                fragment.viewModel.findEventByKeyword(keyword)
            }
            2 -> if (keyword.isBlank()) {
                fragment.filterMostLikedMyPromotion()
            } else {
                fragment.viewModel.findPromotionByKeyword(keyword)
            }
            3 -> if (keyword.isBlank()) {
                fragment.filterMostLikedMyPublicAdvert()
            } else {
                fragment.viewModel.findPublicAdvertByKeyword(keyword)
            }
            4 -> if (keyword.isBlank()) {
                fragment.filterMostLikedMyPrivateAdvert()
            } else {
                fragment.viewModel.findPrivateAdvertByKeyword(keyword)
            }
        }
    }
}
