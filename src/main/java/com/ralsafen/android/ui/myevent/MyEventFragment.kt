/*
 * Shows a list of events, either for the current user or, when the navigation arguments carry an
 * establishment uid, for that establishment. A debounced search box narrows whichever list is
 * shown. On view creation the fragment starts the user and event fetches, then subscribes to three
 * async fields of the view model state. Event results rebuild the Epoxy list, the current user is
 * bound to the layout, and deletion only reports failures. invalidate switches a view flipper to a
 * loading child while the current user loads.
 */
package com.ralsafen.android.ui.myevent

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentMyEventBinding
import app.ui.shared.ItemLongClickListener
import java.util.UUID
import com.airbnb.mvrx.Loading
import app.ui.event.MyEventFragmentArgs
import app.ui.event.MyEventViewState
import app.media3.MediaUtils
import app.epoxy.models.EventFullBindingModel
import app.ui.common.EpoxyModelHelper
import com.ralsafen.android.util.onTextChangedDebounced
import listeners.ActionClickListener
import timber.log.Timber

class MyEventFragment : Fragment(R.layout.fragment_my_event), MavericksView {

	private val binding by FragmentViewBindingDelegate(FragmentMyEventBinding::class.java, this)
	val viewModel: MyEventViewModel by fragmentViewModel()
	/**
	 * Arguments are read lazily from the fragment bundle, so reading navArgs when arguments are
	 * null throws IllegalStateException.
	 */
	private val navArgsDelegate: NavArgsLazy<MyEventFragmentArgs> = NavArgsLazy(
		MyEventFragmentArgs::class
	) {
		arguments ?: throw IllegalStateException("Fragment $this has null arguments")
	}
	private val navArgs: MyEventFragmentArgs get() = navArgsDelegate.value

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.fetchCurrentUser()
		// A null uidEstablishment selects the current user's events; the search handler below
		// repeats this same choice, so both places pick the same source.
		if (navArgs.uidEstablishment == null) {
			viewModel.fetchCurrentUserEvent()
		} else {
			viewModel.findEventByUidEstablishment(navArgs.uidEstablishment!!)
		}

		// Each call builds a new random UniqueOnly key, so every view creation registers a fresh
		// subscription.
		viewModel.onAsync(
			MyEventViewState::events,
			UniqueOnly(UUID.randomUUID().toString()),
			onFail = { error ->
				Timber.e(error)
				MediaUtils.showToast(
					this@MyEventFragment,
					error.localizedMessage ?: getString(R.string.txt_error_occure)
				)
			},
		) {
			binding.eventList.withModels {
				val emptyId = "event-empty"
				// An empty successful result shows one placeholder item with the fixed id
				// "event-empty" instead of an empty list.
				if (it.isEmpty()) {
					EpoxyModelHelper.addCategoryItem(emptyId, this)
				} else {
					it.forEach { event ->
						val model = EventFullBindingModel()
						// The event uid is the Epoxy model id, so duplicate uids would collide
						// when the list is diffed.
						model.id(event.uid)
						model.event(event)
						model.clickListener(ActionClickListener(event, this@MyEventFragment))
						model.onLongClickListener(ItemLongClickListener(this@MyEventFragment, event))
						add(model)
					}
				}
			}
		}

		viewModel.onAsync(
			MyEventViewState::currentUser,
			UniqueOnly(UUID.randomUUID().toString()),
			onFail = { error ->
				Timber.e(error)
				MediaUtils.showToast(
					this@MyEventFragment,
					error.localizedMessage ?: getString(R.string.txt_error_occure)
				)
			},
		) {
			binding.setUser(it)
		}

		// No success handler is given, so a deletion result only shows up here as a logged error
		// and toast.
		viewModel.onAsync(
			MyEventViewState::deletion,
			UniqueOnly(UUID.randomUUID().toString()),
			onFail = { error ->
				Timber.e(error)
				MediaUtils.showToast(
					this@MyEventFragment,
					error.localizedMessage ?: getString(R.string.txt_error_occure)
				)
			},
		)

		binding.btnBack.setOnClickListener(MyEventClickListener(this))
		// Fires 300 ms after typing stops; a blank query falls back to the unfiltered fetch
		// instead of searching with an empty keyword.
		binding.edSearch.onTextChangedDebounced(300) {
			if (navArgs.uidEstablishment == null) {
				if (!it.isBlank()) {
					viewModel.fetchCurrentUserEventByKeyword(it)
				} else {
					viewModel.fetchCurrentUserEvent()
				}
			} else {
				if (!it.isBlank()) {
					viewModel.findEventByUidEstablishmentAndKeyword(navArgs.uidEstablishment!!, it)
				} else {
					viewModel.findEventByUidEstablishment(navArgs.uidEstablishment!!)
				}
			}
		}
	}

	override fun invalidate() = withState(viewModel) {
		// Only currentUser is checked, so child 0 shows only while the user loads; events still
		// loading alone leave child 1 visible.
		val items: Boolean = listOf(it.currentUser).any { user -> user is Loading<*> }
		binding.flipper.displayedChild = if (items) 0 else 1
	}
}
