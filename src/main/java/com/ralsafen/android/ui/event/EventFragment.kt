/*
 * Shows the events screen: a header with the user, a debounced search field, a strip of category
 * tabs and an Epoxy list, behind a view flipper that hides the content while loading. Each onStart
 * asks the view model for the current user and the categories. Observers set up in onViewCreated
 * react to the results: a loaded user triggers applyFilter, events rebuild the list, and
 * categories rebuild the tabs. A filter index saved in SharedPreferences picks the query; index 2
 * sorts by nearest location from MainViewModel, and any other index stops location updates.
 */
package com.ralsafen.android.ui.event

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentEventBinding
import com.ralsafen.android.ui.main.MainViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ui.event.EventFragmentClickListener
import ui.event.EventState
import ui.event.EventTabSelectedListener
import ui.event.HiltEventFragment
import com.ralsafen.android.util.onTextChangedDebounced
import app.ui.common.EpoxyModelHelper
import app.ui.common.FilterDialogClickListener
import listeners.ActionClickListener
import logging.ErrorLogger
import app.media3.MediaUtils
import app.epoxy.models.EventFullBindingModel
import java.util.UUID
import javax.inject.Inject

class EventFragment : HiltEventFragment(R.layout.fragment_event), MavericksView {
    val binding: FragmentEventBinding by FragmentViewBindingDelegate(FragmentEventBinding::class.java, this)

    val viewModel: EventViewModel by fragmentViewModel()
    val mainViewModel: MainViewModel by activityViewModel()

    @Inject
    lateinit var sharePreference: SharedPreferences

    /**
     * Runs on every start, so returning to the screen refetches the user and categories, and
     * through the observers re-applies the filter and rebuilds the tabs.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchCurrentUser()
        viewModel.fetchEventCategories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeUserInfo()
        observeEvents()
        observeCategoryEvents()

        binding.backButton.setOnClickListener(EventFragmentClickListener(this, 0))

        binding.avatarImage.setOnClickListener(EventFragmentClickListener(this, 1))

        // Typing waits for a 300 ms pause; selecting the first tab here notifies the tab-selected
        // listener before the keyword search or filter runs.
        binding.searchEdit.onTextChangedDebounced(300) { keyword ->
            if (binding.categoryTabs.selectedTabPosition != 0) {
                val firstTab = binding.categoryTabs.getTabAt(0)
                binding.categoryTabs.selectTab(firstTab, true)
            }
            // Blank text, such as a cleared field, brings back the normal filtered list instead of
            // searching.
            if (keyword.isNotBlank()) {
                viewModel.fetchEventByKeyword(keyword)
            } else {
                applyFilter()
            }
        }

        // Location updates are stopped when the view is created; only the nearest filter starts
        // them again.
        clearLocation()
    }

    private fun observeUserInfo() {
        // A fresh random id per call gives this view its own Mavericks subscription, so a
        // recreated view gets the current value again.
        viewModel.onAsync(
            EventState::user,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                MediaUtils.showToast(this@EventFragment, error.localizedMessage ?: getString(R.string.txt_error_occure))
            }
        ) { user ->
            binding.user = user
            // The list is first filled only after the user loads, because this call runs the saved
            // filter.
            applyFilter()
        }
    }

    private fun observeEvents() {
        viewModel.onAsync(
            EventState::events,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                MediaUtils.showToast(this@EventFragment, error.localizedMessage ?: getString(R.string.txt_error_occure))
            }
        ) { events ->
            binding.listRecycler.withModels {
                // An empty result shows one placeholder item instead of an empty list.
                if (events.isEmpty()) {
                    EpoxyModelHelper.addCategoryItem("event-empty", this)
                } else
                    events.forEach {
                        add(EventFullBindingModel().apply {
                            // Using the event uid as the model id keeps Epoxy diffing stable
                            // across rebuilds.
                            id(it.uid)
                            event(it)
                            clickListener(ActionClickListener(it, this@EventFragment))
                        })
                    }
            }
        }
    }

    private fun observeCategoryEvents() {
        viewModel.onAsync(
            EventState::eventCategories,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                MediaUtils.showToast(this@EventFragment, error.localizedMessage ?: getString(R.string.txt_error_occure))
            }
        ) { categoryEvent ->
            binding.categoryTabs.removeAllTabs()
            // The old tabs were just removed, so "All" is at index 0 and the category at list
            // index i sits at tab i + 1.
            val firstTab = binding.categoryTabs.newTab()
            firstTab.setText(R.string.txt_all_item)
            // Only a tab added to an empty strip is selected, so "All" is selected on each load
            // and later tabs arrive unselected.
            binding.categoryTabs.addTab(firstTab, binding.categoryTabs.tabCount == 0)
            categoryEvent.forEach {
                val tab = binding.categoryTabs.newTab()
                tab.text = it.name
                binding.categoryTabs.addTab(tab, binding.categoryTabs.tabCount == 0)
            }
            // Clearing first leaves only one listener, holding the newest category list; without
            // it each reload would add another listener.
            binding.categoryTabs.clearOnTabSelectedListeners()
            binding.categoryTabs.addOnTabSelectedListener(EventTabSelectedListener(this, categoryEvent))
        }
    }

    fun showFilter() {
        withState(viewModel) { state ->
            val checkedItem = sharePreference.getInt(getString(R.string.key_filter_event), 0)
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.btn_filter)
                setSingleChoiceItems(R.array.filters_arrays, checkedItem, FilterDialogClickListener(this@EventFragment, state))
                show()
            }
        }
    }

    /**
     * -1 means use the saved index. Then 1 is alphabetical, 2 nearest, 3 most liked, and any other
     * value, including the default 0, is most recent. For example, a saved 2 with no argument
     * sorts by nearest.
     */
    fun applyFilter(filterOption: Int = -1) {
        // apply filter
        val filter = if (filterOption == -1) {
            sharePreference.getInt(getString(R.string.key_filter_event), 0)
        } else filterOption

        // Any filter other than nearest stops location tracking, so it does not keep running in
        // the background.
        if (filter != 2) {
            clearLocation()
        }

        when (filter) {
            1 -> viewModel.filterAlphabetically()
            2 -> {
                // With a known location the list is sorted at once. Otherwise location is
                // requested, and sorting happens in the callback when a point arrives.
                withState(mainViewModel) { state ->
                    val point = state.myLocation() ?: return@withState
                    viewModel.filterNearest(point)
                }
                // Returns early once a location exists, so no second request is made.
                if (mainViewModel.hasLocation()) return
                mainViewModel.requestLocation({ point ->
                    viewModel.filterNearest(point)
                })
            }
            3 -> viewModel.filterMostLiked()
            else -> viewModel.filterMostRecent()
        }
    }

    /**
     * Same index mapping and location handling as applyFilter, but each query is limited to the
     * category with this uid.
     */
    fun applyFilterByUidCategory(uidCategory: String, filterOption: Int = -1) {
        // apply filter
        val filter = if (filterOption == -1) {
            sharePreference.getInt(getString(R.string.key_filter_event), 0)
        } else filterOption

        if (filter != 2) {
            clearLocation()
        }

        when (filter) {
            1 -> viewModel.filterAlphabeticallyByUidCategory(uidCategory)
            2 -> {
                withState(mainViewModel) { state ->
                    val point = state.myLocation() ?: return@withState
                    viewModel.filterNearestByUidCategory(uidCategory, point)

                }
                // As in applyFilter, a request is made only when no location is known yet.
                if (mainViewModel.hasLocation()) return
                mainViewModel.requestLocation({ point ->
                    viewModel.filterNearestByUidCategory(uidCategory, point)
                })
            }
            3 -> viewModel.filterMostLikedByUidCategory(uidCategory)
            else -> viewModel.filterMostRecentByUidCategory(uidCategory)
        }
    }

    override fun invalidate() {
        // Only the user and category loads show the loading child (index 0); a loading event list
        // leaves the content child (index 1) visible.
        withState(viewModel) { state ->
            val loading = listOf(
                state.user,
                state.eventCategories
            ).any { it is Loading }
            binding.viewFlipper.displayedChild = if (loading) 0 else 1
        }
    }

    /**
     * Used both on view creation and whenever a filter other than nearest is applied.
     */
    fun clearLocation() {
        mainViewModel.stopLocationUpdates()
    }

}
