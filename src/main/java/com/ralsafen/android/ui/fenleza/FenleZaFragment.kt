/*
 * Shows the current user's publications in one list, switched by five category tabs and sorted by
 * a numeric filter code. Tab changes, onResume and the filter methods pick a code, either passed
 * in or read from shared preferences, and ask the fragment's view model to filter. The nearest
 * sort takes its location from the activity-scoped main view model or requests one. onViewCreated
 * subscribes to each async list in the state and rebuilds the RecyclerView from whichever result
 * arrives, so the last delivered list replaces what is shown.
 */
package com.ralsafen.android.ui.fenleza

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentFenleZaBinding
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ralsafen.android.ui.main.MainViewModel
import app.fenleza.FenleZaViewState
import app.fenleza.InjectableFenleZaFragment
import app.fenleza.TabSelectionListener
import app.fenleza.ToolbarClickListener
import com.ralsafen.android.util.onTextChangedDebounced
import java.util.UUID
import javax.inject.Inject
import kotlin.reflect.KProperty

@AndroidEntryPoint
class FenleZaFragment :
    InjectableFenleZaFragment(R.layout.fragment_my_publication), MavericksView {

    /**
     * Hilt injects this; the filter methods read it whenever they get the default key, so they
     * must not run before injection.
     */
    @Inject
    lateinit var sharePreference: SharedPreferences

    val binding: FragmentFenleZaBinding by FragmentViewBindingDelegate(
        FragmentFenleZaBinding::class.java,
        this
    )

    /**
     * Public so the remove actions can reach it through the fragment; mainViewModel is shared with
     * the activity and supplies the location.
     */
    val viewModel: FenleZaViewModel by fragmentViewModel()
    private val mainViewModel: MainViewModel by activityViewModel()

    // Filter codes: 0 most recent, 1 alphabetical, 2 nearest, 3 most liked; -1 reads the saved filter.
    @Suppress("FunctionName")
    fun filterMostLikedMyPublicAdvert(key: Int = -1) {

        // With the default key -1 the code comes from the saved preference, defaulting to 0, so a
        // saved 1 sorts alphabetically; any explicit key is used as given.
        val filter =
            if (key == -1) sharePreference.getInt(getString(R.string.key_filter_publication), 0)
            else key

        // Location updates are stopped for every code except 2, whose nearest sort may still be
        // waiting on a location request.
        if (filter != 2) {
            clearFilter()
        }

        when (filter) {
            1 -> {
                viewModel.filterAlphabeticallyMyPublicAdvert()
            }
            2 -> {
                // A location already in the main state filters at once; if hasLocation is true the
                // method stops there, otherwise requestLocation is called and its callback applies
                // the nearest filter when a location arrives.
                withState(mainViewModel) { state ->
                    state.myLocation()?.let { viewModel.filterNearestMyPublicAdvert(it) }
                }

                if (mainViewModel.hasLocation()) return

                mainViewModel.requestLocation({ location ->
                    viewModel.filterNearestMyPublicAdvert(location)
                })
            }
            3 -> {
                viewModel.filterMostLikedMyPublicAdvert()
            }
            else -> viewModel.filterMostRecentMyPublicAdvert()
        }
    }

    @Suppress("FunctionName")
    fun filterMostLikedMyEstablishment(key: Int = -1) {
        // Same steps as the public-advert filter; all five filter methods read the same preference
        // key, so one saved code sorts every tab.
        val filter =
            if (key == -1)
                sharePreference.getInt(getString(R.string.key_filter_publication), 0)
            else key

        if (filter != 2) {
            clearFilter()
        }

        when (filter) {
            1 -> {
                viewModel.filterAlphabeticallyMyEstablishment()
            }
            2 -> {
                withState(mainViewModel) { state ->
                    state.myLocation()?.let { viewModel.filterNearestMyEstablishment(it) }
                }

                if (mainViewModel.hasLocation()) return

                mainViewModel.requestLocation({ location ->
                    viewModel.filterNearestMyEstablishment(location)
                })
            }
            3 -> {
                viewModel.filterMostLikedMyEstablishment()
            }
            else -> viewModel.filterMostRecentMyEstablishment()
        }
    }

    @Suppress("FunctionName")
    fun filterMostLikedMyPrivateAdvert(key: Int = -1) {

        val filter =
            if (key == -1) sharePreference.getInt(getString(R.string.key_filter_publication), 0)
            else key

        if (filter != 2) {
            clearFilter()
        }

        when (filter) {
            1 -> {
                viewModel.filterAlphabeticallyMyPrivateAdvert()
            }
            2 -> {
                withState(mainViewModel) { state ->
                    state.myLocation()?.let { viewModel.filterNearestMyPrivateAdvert(it) }
                }

                if (mainViewModel.hasLocation()) return

                mainViewModel.requestLocation({ location ->
                    viewModel.filterNearestMyPrivateAdvert(location)
                })
            }
            3 -> {
                viewModel.filterMostLikedMyPrivateAdvert()
            }
            else -> viewModel.filterMostRecentMyPrivateAdvert()
        }
    }

    @Suppress("FunctionName")
    fun filterMostLikedMyEvent(key: Int = -1) {
        val filter =
            if (key == -1)
                sharePreference.getInt(getString(R.string.key_filter_publication), 0)
            else key

        if (filter != 2) {
            clearFilter()
        }

        // The cases are in another order here, but each code still reaches the same kind of sort
        // as in the other methods.
        when (filter) {
            2 -> {
                withState(mainViewModel) { state ->
                    state.myLocation()?.let { viewModel.filterNearestMyEvent(it) }
                }

                if (mainViewModel.hasLocation()) return

                mainViewModel.requestLocation({ location ->
                    viewModel.filterNearestMyEvent(location)
                })
            }
            1 -> {
                viewModel.filterAlphabeticallyMyEvent()
            }
            3 -> {
                viewModel.filterMostLikedMyEvent()
            }
            else -> viewModel.filterMostRecentMyEvent()
        }
    }

    // Promotions have no nearest filter; anything but 1 and 3 falls back to most recent.
    @Suppress("FunctionName")
    fun filterMostLikedMyPromotion(key: Int = -1) {
        val filter =
            if (key == -1)
                sharePreference.getInt(getString(R.string.key_filter_publication), 0)
            else key

        if (filter != 2) {
            clearFilter()
        }

        when (filter) {
            1 -> {
                viewModel.filterAlphabeticallyMyPromotion()
            }
            3 -> {
                viewModel.filterMostLikedMyPromotion()
            }
            else -> viewModel.filterMostRecentMyPromotion()
        }
    }

    override fun onResume() {
        super.onResume()

        // Positions follow the order the tabs are added in onViewCreated: 0 establishments, 1
        // events, 2 promotions, 3 public adverts, 4 private adverts. Each resume reapplies the
        // saved filter for the selected tab, and -1 (no selection) matches no branch.
        val index = binding.tabLayoutCategory.selectedTabPosition

        when (index) {
            0 -> filterMostLikedMyEstablishment()
            1 -> filterMostLikedMyEvent()
            2 -> filterMostLikedMyPromotion()
            3 -> filterMostLikedMyPublicAdvert()
            4 -> filterMostLikedMyPrivateAdvert()
        }
    }

    override fun onStart() {
        super.onStart()

        // Each start fetches the current user again; invalidate shows the loading child while that
        // result is Loading.
        viewModel.fetchCurrentUser()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ToolbarClickListener gets the fragment and an int: 0 for the filter button, 1 for the
        // back button.
        binding.btnFilter.setOnClickListener(
            ToolbarClickListener(
                this,
                0
            )
        )

        binding.btnBack.setOnClickListener(
            ToolbarClickListener(
                this,
                1
            )
        )

        // This order sets the indices onResume switches on.
        for (c in intArrayOf(
            R.string.txt_establishment,
            R.string.txt_event,
            R.string.txt_promotion,
            R.string.txt_public_advert,
            R.string.txt_private_advert
        )) {
            val tab = binding.tabLayoutCategory.newTab()
            tab.setText(c)
            // Only the first tab added is selected, since tabCount is 0 just for it.
            binding.tabLayoutCategory.addTab(tab, binding.tabLayoutCategory.tabCount == 0)
        }

        // Registered after the tabs exist, so selecting the first tab while adding does not reach
        // this listener.
        binding.tabLayoutCategory.addOnTabSelectedListener(
            TabSelectionListener(
                this
            )
        )


        // Search text goes to a new SearchKeywordListener once edits pause for the debounce period
        // of 300.
        binding.edSearch.onTextChangedDebounced(debouncePeriod = 300) { text ->
            SearchKeywordListener(this)(text)
        }

        // Each subscription passes UniqueOnly a newly generated random id, so no two subscriptions
        // here share one.
        viewModel.onAsync(FenleZaViewState::currentUser, UniqueOnly(UUID.randomUUID().toString()), onSuccess = {
        }, onFail = {
        })

        // Every list subscription replaces rvList's models through withModels; on failure the same
        // builder runs with an empty list, so the empty-state item replaces any earlier list.
        viewModel.onAsync(FenleZaViewState::myEvents, UniqueOnly(UUID.randomUUID().toString()), onSuccess = {
            binding.rvList.withModels {
                EventsEpoxyBuilder(it, this@FenleZaFragment)(this)
            }
        }, onFail = {
            binding.rvList.withModels {
                EventsEpoxyBuilder(emptyList(), this@FenleZaFragment)(this)
            }
        })

        viewModel.onAsync(FenleZaViewState::myEstablishments, UniqueOnly(UUID.randomUUID().toString()), onSuccess = {
            binding.rvList.withModels {
                EstablishmentsEpoxyBuilder(it, this@FenleZaFragment)(this)
            }
        }, onFail = {
            binding.rvList.withModels {
                EstablishmentsEpoxyBuilder(emptyList(), this@FenleZaFragment)(this)
            }
        })

        viewModel.onAsync(FenleZaViewState::myPromotions, UniqueOnly(UUID.randomUUID().toString()), onSuccess = {
            binding.rvList.withModels {
                PromotionModelBuilder(
                    promotions = it,
                    fragment = this@FenleZaFragment
                )(this)
            }
        }, onFail = {
            binding.rvList.withModels {
                PromotionModelBuilder(
                    promotions = emptyList(),
                    fragment = this@FenleZaFragment
                )(this)
            }
        })

        // Public and private adverts both render through AdvertsEpoxyBuilder, so they share its
        // layout and its empty-state key.
        viewModel.onAsync(FenleZaViewState::myPublicAdverts, UniqueOnly(UUID.randomUUID().toString()), onSuccess = {
            binding.rvList.withModels {
                AdvertsEpoxyBuilder(it, this@FenleZaFragment)(this)
            }
        }, onFail = {
            binding.rvList.withModels {
                AdvertsEpoxyBuilder(emptyList(), this@FenleZaFragment)(this)
            }
        })

        viewModel.onAsync(FenleZaViewState::myPrivateAdverts, UniqueOnly(UUID.randomUUID().toString()), onSuccess = {
            binding.rvList.withModels {
                AdvertsEpoxyBuilder(it, this@FenleZaFragment)(this)
            }
        }, onFail = {
            binding.rvList.withModels {
                AdvertsEpoxyBuilder(emptyList(), this@FenleZaFragment)(this)
            }
        })

        // Only a failed removal is shown here, as a short toast of the error message.
        viewModel.onAsync(FenleZaViewState::removingPublication, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
        })


        // Stops any location updates still running when the view is created.
        clearFilter()
    }

    fun clearFilter() {
        // Changes no list; it only stops the main view model's location updates.
        mainViewModel.stopLocationUpdates()
    }

    /**
     * onConfirm runs only when OK is pressed; Cancel just dismisses, so a remove action passed in
     * does nothing unless confirmed.
     */
    fun showDeletionDialog(onConfirm: () -> Unit) {
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(R.string.txt_deletion)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setMessage(R.string.txt_deletion_publication)
        builder.setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }


    companion object {
        /** The fragment's delegated properties in declaration order (the Java listeners read them). */
        @JvmField
        val properties: Array<KProperty<*>> =
            arrayOf(FenleZaFragment::binding, FenleZaFragment::viewModel, FenleZaFragment::mainViewModel)
    }

    /**
     * Mavericks calls this on state changes; child 0 shows while currentUser is Loading, child 1
     * for every other async state, including failure and before any fetch.
     */
    override fun invalidate() = withState(viewModel) { state ->

        binding.flipper.displayedChild = when (state.currentUser) {
            is Loading -> 0
            else -> 1
        }

    }
}
