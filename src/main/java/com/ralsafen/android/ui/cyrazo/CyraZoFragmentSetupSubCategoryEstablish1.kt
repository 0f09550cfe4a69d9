package com.ralsafen.android.ui.cyrazo

import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import cyrazo.handlers.CyraZoViewState

/** Shows the title of the loaded establishment's sub-category, or clears the field when it is not in the list. */
internal class CyraZoFragmentSetupSubCategoryEstablish1(private val subCategories: List<SubCategoryEstablishment>, private val receiver: CyraZoFragment) : Function1<CyraZoViewState, Unit> {
  override fun invoke(it: CyraZoViewState): Unit {
    val items = this.subCategories
    // With no establishment loaded, the field is left untouched.
    it.establishment()?.let { establish ->
      val title = items.firstOrNull{ it.uid == establish.uidSubCategory }?.title
      // No matching uid gives a null title, which clears the field; false keeps the dropdown from
      // filtering and showing suggestions.
      receiver.binding.lytIdentity.edSubCategory.setText(title, false)
    }

  }
}
