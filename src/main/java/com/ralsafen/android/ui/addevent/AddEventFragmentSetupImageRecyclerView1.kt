/*
 * Builds the Epoxy models for the event's picture list: one fixed add-picture tile, then one
 * removable tile for each string in items.
 */
package com.ralsafen.android.ui.addevent

import com.airbnb.epoxy.q_2
import app.ui.event2.AddEventClickListener
import app.epoxy.models.AddPictureBindingModel_
import app.epoxy.models.RemovablePictureBindingModel_
import listeners.ActionClickListener

class AddEventFragmentSetupImageRecyclerView1(private val items: MutableList<String>, private val fragment: AddEventFragment) :
	(q_2) -> Unit {
	override fun invoke(controller: q_2) {
		val fragment = this.fragment
		val items = this.items
		val addPictureBindingModel = `AddPictureBindingModel_`()
		addPictureBindingModel.id("add-picture")
		addPictureBindingModel.clickListener(
			AddEventClickListener(fragment, 6)
		)
		// The add tile is added before the loop, so it always comes first and still shows when
		// items is empty.
		controller.add(addPictureBindingModel)
		// Each item string is the model id, the image URL and the removal argument, so two equal
		// strings give two models with the same id.
		for (item in items) {
			val removablePictureBindingModel = `RemovablePictureBindingModel_`()
			removablePictureBindingModel.id(item)
			removablePictureBindingModel.imageUrl(item)
			removablePictureBindingModel.removeClickListener(
				ActionClickListener(fragment, item)
			)
			controller.add(removablePictureBindingModel)
		}
	}
}
