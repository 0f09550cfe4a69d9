/*
 * Shows a list of establishments with category tabs, a search box and a saved sort choice. When
 * the fragment starts, it asks the view model for the current user and the categories, and the
 * subscriptions made in onViewCreated react to each result. A loaded user triggers filter(), which
 * reads the saved choice and asks the view model for the matching sort. The establishments result
 * is rendered as Epoxy models, and each model gets the activity-wide location when it is known.
 * The categories result rebuilds the tabs behind a leading "all" tab, and invalidate switches
 * between an error child and the content child.
 */
package com.ralsafen.android.ui.establishment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import app.establishment.BaseInjectableFragment
import app.establishment.CategoryTabListener
import app.establishment.EstablishmentClickListener
import app.establishment.EstablishmentState
import app.epoxy.models.EstablishmentFullBindingModel
import com.ralsafen.android.util.onTextChangedDebounced
import listeners.ActionClickListener
import logging.ErrorLogger
import app.media3.MediaUtils
import java.util.UUID
import app.ui.common.EpoxyModelHelper
import com.ralsafen.android.databinding.FragmentEstablishmentBinding
import com.ralsafen.android.ui.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * State comes from two view models: one scoped to this fragment for the data, and the
 * activity-scoped MainViewModel, which holds the location and is shared across the hosting
 * activity.
 */
@AndroidEntryPoint
class EstablishmentFragment : BaseInjectableFragment(R.layout.fragment_establishment),
        MavericksView {

    val binding by FragmentViewBindingDelegate(FragmentEstablishmentBinding::class.java, this)
    val viewModel: EstablishmentViewModel by fragmentViewModel()
    private val mainViewModel: MainViewModel by activityViewModel()

    /**
     * Public so that ShowFilterFunction reads the same key_filter_establishment value; a missing
     * value reads as 0.
     */
    @Inject
    lateinit var sharePreference: SharedPreferences

    /**
     * onStart runs each time the fragment becomes visible, so both fetches repeat on every return.
     * Their results arrive through the onAsync subscriptions registered in onViewCreated.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchCurrentUser()
        viewModel.fetchEstablishmentCategories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // UniqueOnly skips values already delivered under the same id. A new random id each time
        // the view is created means earlier results are not remembered as delivered.
        viewModel.onAsync(
                EstablishmentState::user,
                UniqueOnly(UUID.randomUUID().toString()),
                onFail = {
                    ErrorLogger.log(it)
                    MediaUtils.showToast(
                        this,
                        it.localizedMessage ?: getString(R.string.txt_error_occure)
                    )
                },
                onSuccess = {
                    binding.user = it
                    filter()
                }
        )

        viewModel.onAsync(
                EstablishmentState::establishments,
                UniqueOnly(UUID.randomUUID().toString()),
                onFail = {
                    ErrorLogger.log(it)
                    MediaUtils.showToast(
                        this,
                        it.localizedMessage ?: getString(R.string.txt_error_occure)
                    )
                },
                onSuccess = { establishments ->
                    binding.listRecycler.withModels {
                        // withState reads MainViewModel's state once, while the models are built.
                        // A later location change does not rebuild these models by itself.
                        withState(mainViewModel) { state ->
                            if (establishments.isEmpty()) {
                                // An empty result shows a single placeholder item under a fixed id
                                // instead of establishment models.
                                EpoxyModelHelper.addCategoryItem("Establishment-empty", this)
                            } else {
                                // invoke() gives null until the location is loaded; models then
                                // get no location.
                                val location = state.myLocation.invoke()
                                establishments.forEach { establishment ->
                                    add(EstablishmentFullBindingModel().apply {
                                        // Epoxy uses the uid to diff models between builds.
                                        id(establishment.uid)
                                        establishment(establishment)
                                        clickListener(ActionClickListener(establishment, this@EstablishmentFragment))
                                        if (location != null) location(location)
                                    })
                                }
                            }
                        }
                    }
                }
        )

        viewModel.onAsync(
                EstablishmentState::establishmentCategories,
                UniqueOnly(UUID.randomUUID().toString()),
                onFail = {
                    ErrorLogger.log(it)
                    MediaUtils.showToast(
                        this,
                        it.localizedMessage ?: getString(R.string.txt_error_occure)
                    )
                },
                onSuccess = { categoryEstablishments ->
                    val tabs = binding.categoryTabs
                    tabs.removeAllTabs()

                    tabs.addTab(
                            tabs.newTab().apply {
                                // addTab's second argument selects the tab only when the tab count
                                // is 0, so after removeAllTabs this "all" tab at position 0 is the
                                // one selected.
                                setText(R.string.txt_all_item)
                            }, tabs.tabCount == 0)

                    categoryEstablishments.onEach {
                        // The count is at least 1 here, so no category tab is selected when it is
                        // added.
                        tabs.addTab(
                                tabs.newTab().apply {
                                    text = it.title
                                }, tabs.tabCount == 0)
                    }

                    binding.categoryTabs.clearOnTabSelectedListeners()
                    binding.categoryTabs.addOnTabSelectedListener(
                            CategoryTabListener(
                                    this@EstablishmentFragment,
                                    categoryEstablishments
                            )
                    )
                }
        )

        binding.backButton.setOnClickListener(EstablishmentClickListener(this, 0))
        binding.avatarImage.setOnClickListener(EstablishmentClickListener(this, 1))

        // If the first tab is not already selected, it is selected before acting on the text.
        // Non-blank text searches by keyword, and blank or null text falls back to the saved
        // filter.
        binding.edSearch.onTextChangedDebounced(300) {
            if (binding.categoryTabs.selectedTabPosition != 0) {
                binding.categoryTabs.selectTab(binding.categoryTabs.getTabAt(0), true)
            }
            if (!it.isNullOrBlank()) {
                viewModel.fetchEstablishmentByKeyword(it)
            } else filter()
        }

        // Stops location updates whenever the view is created.
        reload()
    }

    /**
     * -1 means use the saved choice. For example, a saved 2 sorts by nearest and index 3 sorts by
     * most liked. 1 sorts alphabetically, and any other value, including the default 0, sorts by
     * most recent.
     */
    fun filter(index: Int = -1) {
        val value = if (index == -1) {
            sharePreference.getInt(
                    getString(R.string.key_filter_establishment),
                    0
            )
        } else index

        // Location updates are stopped for every choice except nearest, which needs them.
        if (value != 2) reload()

        when (value) {
            1 -> viewModel.filterAlphabetically()
            2 -> {
                // A location that is already loaded is used at once. When hasLocation() is false,
                // a location is requested, and the sort runs in its callback.
                withState(mainViewModel) { state ->
                    state.myLocation.invoke()?.let { viewModel.filterNearest(it) }
                }
                if (!mainViewModel.hasLocation()) {
                    mainViewModel.requestLocation({ location ->
                        viewModel.filterNearest(location)
                    })
                }
            }
            3 -> viewModel.filterMostLiked()
            else -> viewModel.filterMostRecent()
        }
    }

    /**
     * Same choice mapping and location handling as filter(), limited to the given category uid.
     */
    fun filterByUidCategory(
            uidCategoryEstablishment: String,
            index: Int = -1
    ) {
        val value = if (index == -1) {
            sharePreference.getInt(
                    getString(R.string.key_filter_establishment),
                    0
            )
        } else index

        if (value != 2) reload()

        when (value) {
            1 -> viewModel.filterAlphabeticallyByUidCategory(uidCategoryEstablishment)
            2 -> {
                withState(mainViewModel) { state ->
                    state.myLocation.invoke()?.let {
                        viewModel.filterNearestByUidCategory(uidCategoryEstablishment, it)
                    }
                }
                if (!mainViewModel.hasLocation()) {
                    mainViewModel.requestLocation({ location ->
                        viewModel.filterNearestByUidCategory(uidCategoryEstablishment, location)
                    })
                }
            }
            3 -> viewModel.filterMostLikedByUidCategory(uidCategoryEstablishment)
            else -> viewModel.filterMostRecentByUidCategory(uidCategoryEstablishment)
        }
    }

    // The first child is shown when loading the user or the categories failed
    override fun invalidate() = withState(viewModel) {
        // A failure of the establishments load is not checked here, so that failure keeps child 1
        // and shows only a toast.
        binding.viewFlipper.displayedChild =
                if (listOf(it.user, it.establishmentCategories).any { it is Fail }) 0 else 1
    }

    /**
     * Only stops location updates on the activity view model; it fetches nothing.
     */
    fun reload() {
        mainViewModel.stopLocationUpdates()
    }
}
