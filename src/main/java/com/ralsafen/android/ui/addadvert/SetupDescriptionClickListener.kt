/*
 * Forwards each edited advert description string to the fragment's view model through its
 * description update method.
 */
package com.ralsafen.android.ui.addadvert

internal class SetupDescriptionClickListener(
    private val fragment: AddAdvertFragment
) : Function1<String, Unit> {

    override fun invoke(description: String) {
        fragment.viewModel.updateStateDescriptionAdvert(description)
    }
}
