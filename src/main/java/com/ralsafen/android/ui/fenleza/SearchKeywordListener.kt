package com.ralsafen.android.ui.fenleza

internal class SearchKeywordListener(private val fragment: FenleZaFragment) : (String) -> Unit {

    // A blank keyword resets the selected tab's list; any other keyword searches it.
    override fun invoke(keyword: String) {
        // Positions 0 to 4 are establishments, events, promotions, public adverts and private
        // adverts; any other position, including -1 when no tab is selected, does nothing.
        when (fragment.binding.tabLayout.selectedTabPosition) {
            0 -> if (keyword.isBlank()) {
                fragment.resetEstablishmentFilter()
            } else {
                fragment.viewModel.findEstablishmentByKeyword(keyword)
            }
            1 -> if (keyword.isBlank()) {
                fragment.resetEventFilter()
            } else {
                fragment.viewModel.findEventByKeyword(keyword)
            }
            2 -> if (keyword.isBlank()) {
                fragment.resetPromotionFilter()
            } else {
                fragment.viewModel.findPromotionByKeyword(keyword)
            }
            3 -> if (keyword.isBlank()) {
                fragment.resetPublicAdvertFilter()
            } else {
                fragment.viewModel.findPublicAdvertByKeyword(keyword)
            }
            4 -> if (keyword.isBlank()) {
                fragment.resetPrivateAdvertFilter()
            } else {
                fragment.viewModel.findPrivateAdvertByKeyword(keyword)
            }
        }
    }
}
