/*
 * Shows a list of promotions with the current user's avatar, letting the user sort or search it.
 * On start the fragment loads the user and reapplies the saved sort, while the search box either
 * searches by keyword or falls back to that saved sort when blank. View model state drives the UI:
 * onAsync subscriptions bind the user and rebuild the Epoxy list, and invalidate switches the view
 * flipper on the user's loading state.
 */
package com.ralsafen.android.ui.promotions

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentPromotionsBinding
import app.epoxy.models.PromotionFullBindingModel
import app.listeners.PromotionItemClickListener
import extensions.showToast
import app.promotions.InjectableFragment
import app.promotions.PromotionsClickListener
import app.promotions.PromotionsState
import com.ralsafen.android.util.onTextChangedDebounced
import app.ui.common.EpoxyModelHelper
import java.util.UUID
import timber.log.Timber

class PromotionsFragment :
    InjectableFragment(R.layout.fragment_promotions),
    MavericksView {

    /**
     * Read by filter, which onStart calls, so it must be set before the fragment starts or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var sharePreference: SharedPreferences
    private val binding by FragmentViewBindingDelegate(FragmentPromotionsBinding::class.java, this)
    private val viewModel: PromotionsViewModel by fragmentViewModel()

    // -1 applies the filter saved in the preferences
    fun filter(filter: Int) {
        val type = if (filter == -1)
            sharePreference.getInt(
                getString(R.string.key_filter_promotion),
                0
            )
        else filter

        // Example: a saved value of 2 sorts by most liked, while 0 or any unlisted value,
        // including the default when nothing is saved, sorts by most recent.
        when (type) {
            1 ->
                viewModel.filterAlphabetically()
            2 ->
                viewModel.filterMostLiked()
            else ->
                viewModel.filterMostRecent()
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.fetchCurrentUser()

        // Runs on every start, so returning to the screen restores the stored order.
        filter(-1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnFilter.setOnClickListener(
            PromotionsClickListener(
                this@PromotionsFragment,
                0
            )
        )

        binding.imgAvatar.setOnClickListener(
            PromotionsClickListener(
                this@PromotionsFragment,
                1
            )
        )

        binding.edSearch.onTextChangedDebounced(300) { keyword ->
            if (keyword.isBlank()) {
                // Clearing the box restores the saved sort instead of searching for an empty
                // keyword.
                filter(-1)
            } else {
                viewModel.fetchAllPromotionsByKeyword(keyword)
            }
        }

        // A new random UniqueOnly key each time the view is created keeps the delivery from being
        // deduplicated against earlier views, so a recreated view receives the current value
        // again.
        viewModel.onAsync(PromotionsState::currentUser, deliveryMode = UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            binding.user = it
        }

        viewModel.onAsync(PromotionsState::promotions, deliveryMode = UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            binding.rvPromotions.withModels {
                if (it.isEmpty()) {
                    // An empty result shows a single placeholder item instead of a blank list.
                    EpoxyModelHelper.addCategoryItem("event-empty", this)
                } else {
                    it.forEach { promotion ->
                        add(
                            PromotionFullBindingModel()
                                .id(promotion.uid)
                                .promotion(promotion)
                                .clickListener(PromotionItemClickListener(promotion, this@PromotionsFragment))
                        )
                    }
                }
            }
        }
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            // The first child is shown while the current user is loading
            val displayedChild = when {
                listOf(state.currentUser).any { it is Loading } -> 1
                else -> 0
            }
            // While currentUser is Loading the value is 1, and 1 xor 1 gives child 0; in every
            // other state 0 xor 1 gives child 1.
            binding.viewFlipper.displayedChild = displayedChild xor 1
        }
    }
}
