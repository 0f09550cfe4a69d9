/*
 * Forwards each edited advert title to the fragment's view model through its title update method.
 */
package com.ralsafen.android.ui.addadvert

internal class SetupTitleClickListener(
    private val fragment: AddAdvertFragment
) : Function1<String, Unit> {

    override fun invoke(title: String) {
        fragment.viewModel.updateStateTitleAdvert(title)
    }
}
