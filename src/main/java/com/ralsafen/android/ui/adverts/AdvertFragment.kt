package com.ralsafen.android.ui.adverts

import advert2.AdvertTabSelectedListener
import advert2.AdvertToolbarClickListener
import advert2.AdvertViewState
import advert2.BaseHiltFragment
import advert2.EpoxyModelHelper
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import app.epoxy.models.AdvertFullBindingModel
import app.epoxy.models.EmptyViewBindingModel
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentAdvertBinding
import com.ralsafen.android.util.onTextChangedDebounced
import extensions.showToast
import listeners.ActionClickListener
import logging.ErrorLogger
import java.util.UUID
import kotlin.reflect.KProperty

/**
 * The adverts the signed-in user may see, in three tabs: all, public, private (followers and
 * groups only). Each tab is sorted by the filter chosen in the filter dialog (an item of
 * R.array.filters_arrays_ral: 0 most recent, 1 alphabetical, 2 most liked), saved under
 * R.string.key_filter_advert; a keyword searches the whole feed; a row opens the advert.
 */
class AdvertFragment : BaseHiltFragment(R.layout.fragment_advert), MavericksView {

    lateinit var sharedPreferences: SharedPreferences
    val binding by FragmentViewBindingDelegate(FragmentAdvertBinding::class.java, this)
    private val viewModel: AdvertViewModel by fragmentViewModel()

    // -1 stands for the filter saved in the preferences (most recent when none was saved)
    private fun filterOrSaved(filter: Int) =
        if (filter == -1) sharedPreferences.getInt(getString(R.string.key_filter_advert), 0) else filter

    fun filterAllAdverts(filter: Int = -1) {
        when (filterOrSaved(filter)) {
            1 -> viewModel.filterAlphabetically()
            2 -> viewModel.filterMostLiked()
            else -> viewModel.filterMostRecent()
        }
    }

    fun filterPublicAdverts(filter: Int) {
        when (filterOrSaved(filter)) {
            1 -> viewModel.filterPublicAlphabetically()
            2 -> viewModel.filterPublicMostLiked()
            else -> viewModel.filterPublicMostRecent()
        }
    }

    fun filterPrivateAdverts(filter: Int) {
        when (filterOrSaved(filter)) {
            1 -> viewModel.filterPrivateAlphabetically()
            2 -> viewModel.filterPrivateMostLiked()
            else -> viewModel.filterPrivateMostRecent()
        }
    }

    // The adverts of the selected tab under the saved filter
    private fun filterSelectedTab() {
        when (binding.tabLayoutType.selectedTabPosition) {
            1 -> filterPublicAdverts(-1)
            2 -> filterPrivateAdverts(-1)
            else -> filterAllAdverts()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.fetchCurrentUser()
        filterSelectedTab()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tabLayoutType.apply {
            addTab(newTab().setText(R.string.txt_all_item))
            addTab(newTab().setText(R.string.txt_public_advert))
            addTab(newTab().setText(R.string.txt_private_advert))
            addOnTabSelectedListener(AdvertTabSelectedListener(this@AdvertFragment))
        }
        binding.btnFilter.setOnClickListener(AdvertToolbarClickListener(this, 0))
        binding.btnBack.setOnClickListener(AdvertToolbarClickListener(this, 1))

        binding.edSearch.onTextChangedDebounced(300) { keyword ->
            // A blank keyword brings back the list of the selected tab
            if (keyword.isBlank()) filterSelectedTab() else viewModel.fetchAdvertsByKeyword(keyword)
        }

        viewModel.onAsync(AdvertViewState::currentUser, deliveryMode = UniqueOnly(UUID.randomUUID().toString()), onFail = {
            ErrorLogger.log(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            binding.user = it
        }

        viewModel.onAsync(AdvertViewState::adverts, deliveryMode = UniqueOnly(UUID.randomUUID().toString()), onFail = {
            ErrorLogger.log(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) { adverts ->
            binding.rvListAdvert.withModels {
                if (adverts.isEmpty()) {
                    val emptyModel = EmptyViewBindingModel()
                    EpoxyModelHelper.addWithRandomId(emptyModel, this, emptyModel)
                } else {
                    adverts.forEach { advert ->
                        add(
                            AdvertFullBindingModel()
                                .id(advert.uid)
                                .advert(advert)
                                .clickListener(ActionClickListener(advert, this@AdvertFragment))
                        )
                    }
                }
            }
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            // Child 0 is the progress indicator, child 1 the list
            binding.viewFlipper.displayedChild = if (state.adverts is Loading) 0 else 1
        }
    }

    companion object {
        /** The delegated properties of the fragment (the listeners of advert2 read them). */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(AdvertFragment::binding)
    }
}
