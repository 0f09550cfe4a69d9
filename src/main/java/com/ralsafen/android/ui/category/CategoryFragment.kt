/*
 * Shows establishment categories as tabs above a list of sub-category items, with sorting and
 * keyword search. onStart requests the current user and the categories, then applies the sort
 * stored in SharedPreferences. onViewCreated wires the filter button, the debounced search field
 * and three view model subscriptions that fill the user binding, the tabs and the list. The sort
 * index under key_filter_category is shared by showFilter, applyFilter and applyUidFilter.
 * invalidate switches the view flipper between its loading child and its content child.
 */
package com.ralsafen.android.ui.category

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import app.ui.common.BaseHiltFragment
import app.ui.common.CategoryState
import app.ui.common.CategoryTabListener
import app.ui.common.EpoxyModelHelper
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentCategoryBinding
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.UUID
import javax.inject.Inject
import listeners.ActionClickListener
import logging.ErrorLogger
import app.epoxy.models.subCategoryEstablishBindingModel
import com.ralsafen.android.util.onTextChangedDebounced
import extensions.showToast

@AndroidEntryPoint
class CategoryFragment : BaseHiltFragment(R.layout.fragment_category), MavericksView {

    val binding: FragmentCategoryBinding by viewBinding()
    private val viewModel by fragmentViewModel(CategoryViewModel::class)

    @Inject
    lateinit var sharePreference: SharedPreferences


    /**
     * Opens a single-choice dialog preselected with the stored sort index, which defaults to 0
     * when nothing is stored.
     */
    fun showFilter() {
        withState(viewModel) { state ->

            val checkedItem = sharePreference.getInt(getString(R.string.key_filter_category), 0)
            MaterialAlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.btn_filter)
                // which is the index chosen in filters_arrays_categories. It is written with
                // commit, which is synchronous, before applyFilter runs, so later preference reads
                // already see the new choice.
                setSingleChoiceItems(R.array.filters_arrays_categories, checkedItem) { dialog, which ->
                    sharePreference.edit()
                        .putInt(getString(R.string.key_filter_category), which)
                        .commit()
                    applyFilter(which)
                    dialog.dismiss()
                }
                show()
            }

        }
    }

    /**
     * Initial load when this fragment is shown.
     */
    override fun onStart() {
        super.onStart()

        // onStart runs every time the fragment becomes visible, so these requests repeat whenever
        // the user returns to the screen.
        viewModel.fetchCurrentUser()

        viewModel.fetchAllCategoryEstablish()

        // With no argument, the stored sort choice is used.
        applyFilter()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.btnFilter.setOnClickListener {
            showFilter()
        }

        // Fires 300 ms after typing stops. The "all" tab is selected first so search results are
        // not shown under a specific category tab. A blank keyword restores the sorted full list.
        binding.edSearch.onTextChangedDebounced(300) { keyword ->

            if (binding.tabLayoutType.selectedTabPosition != 0) {
                val tabAt = binding.tabLayoutType.getTabAt(0)
                binding.tabLayoutType.selectTab(tabAt, true)
            }

            if (keyword.isNotBlank()) {
                viewModel.fetchSubCategoryEstablishByKeyword(keyword)
            } else {
                applyFilter()
            }
        }

        // A new random id on each view creation gives this view a fresh subscription. As a result,
        // it receives the current value rather than only later updates.
        viewModel.onAsync(
            CategoryState::user,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val message = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
            },
            onSuccess = { user ->
                binding.user = user
            }
        )

        // Tab 0 is always "all", and tab i+1 matches categoriesEstablish[i]. For example, three
        // categories give four tabs.
        viewModel.onAsync(
            CategoryState::categoryEstablishments,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val message = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
            },
            onSuccess = { categoriesEstablish ->

                binding.tabLayoutType.apply {
                    // The tabs are built anew on each load, not appended to the last ones.
                    removeAllTabs()
                    // add default search all
                    val tab = newTab()
                    tab.setText(R.string.txt_all_item)
                    addTab(tab)

                    categoriesEstablish.forEach { categoryEstablishment ->
                        val newTab = binding.tabLayoutType.newTab()
                        newTab.setText(categoryEstablishment.title)
                        binding.tabLayoutType.addTab(newTab)
                    }

                    // Without clearing, each reload would stack another listener, and one
                    // selection would be handled several times.
                    clearOnTabSelectedListeners()
                    addOnTabSelectedListener(CategoryTabListener(this@CategoryFragment, categoriesEstablish))
                }

            }
        )

        viewModel.onAsync(
            CategoryState::subCategoryEstablishments,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val message = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
            },
            onSuccess = { categories ->

                binding.rvCategory.withModels {

                    // An empty result shows a single placeholder row with the id "empty" instead
                    // of a blank list.
                    if (categories.isEmpty()) {

                        EpoxyModelHelper.addCategoryItem("empty", this)

                    } else {

                        for (category in categories) {
                            subCategoryEstablishBindingModel {
                                // Keying rows by uid lets Epoxy match rows across rebuilds.
                                this.id(category.uid)
                                this.subCategoryEstablishment(category)
                                this.clickListener(ActionClickListener(category, this@CategoryFragment))

                            }
                        }
                    }
                }

            }
        )

    }

    /**
     * Only categoryEstablishments and user are checked. A pending sub-category or search request
     * does not bring back the loading child.
     */
    override fun invalidate() {
        withState(viewModel) { state ->

            val mutable = mutableListOf(
                state.categoryEstablishments,
                state.user
            )

            val isLoading = mutable.any { item ->
                item is Loading
            }

            // the first child is shown while any request is still loading
            binding.viewFlipper.displayedChild = if (isLoading) 0 else 1
        }

    }

    /**
     * -1 means "read the stored choice". 0 sorts by most recent and 1 alphabetically, and any
     * other value falls back to most recent. For example, a stored 1 with no argument calls
     * filterAlphabetically.
     */
    fun applyFilter(filter: Int = -1) {

        var selectedFilter = filter
        if (selectedFilter == -1) {
            selectedFilter = sharePreference.getInt(getString(R.string.key_filter_category), 0)
        }

        when (selectedFilter) {
            0 -> viewModel.filterMostRecent()
            1 -> viewModel.filterAlphabetically()
            else -> viewModel.filterMostRecent()
        }
    }

    /**
     * Uses the same index rules as applyFilter, but each sort is limited to the category with
     * uidCategory.
     */
    fun applyUidFilter(uidCategory: String, filter: Int) {

        var selectedFilter = filter
        if (selectedFilter == -1) {
            selectedFilter = sharePreference.getInt(getString(R.string.key_filter_category), 0)
        }

        when (selectedFilter) {
            0 -> viewModel.filterMostRecentByUidCategory(uidCategory)
            1 -> viewModel.filterAlphabeticallyByUidCategory(uidCategory)
            else -> viewModel.filterMostRecentByUidCategory(uidCategory)
        }
    }

}
