/*
 * Shows a searchable list of promotions in a Mavericks fragment, either the current user's own
 * promotions or those of an establishment passed through navigation arguments. onViewCreated
 * starts the first fetches and wires a debounced search box to the matching view-model query. It
 * also subscribes to the currentUser, promotions and deletion async fields of the state.
 * invalidate runs on state changes and switches the view flipper using only the user load.
 */
package com.ralsafen.android.ui.mypromo

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import listeners.ActionClickListener
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentMyPromoBinding
import app.ui.common.EpoxyModelHelper
import logging.ErrorLogger
import app.ui.shared.ItemLongClickListener
import app.promo.MyPromoFragmentArgs
import app.promo.MyPromoViewState
import app.epoxy.models.PromotionFullBindingModel
import com.ralsafen.android.util.onTextChangedDebounced
import extensions.showToast
import java.util.UUID
import com.airbnb.mvrx.Loading

class MyPromoFragment : Fragment(R.layout.fragment_my_promo), MavericksView {

    private val binding: FragmentMyPromoBinding by viewBinding()
    val viewModel: MyPromoViewModel by fragmentViewModel()
    private val args: MyPromoFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchCurrentUser()

        // A null uidEstablishment selects the current user's promotions, and a non-null one
        // selects that establishment's promotions; the search callback repeats the same choice.
        if (args.uidEstablishment == null) viewModel.fetchCurrentUserPromotion()
        else viewModel.fetchPromotionByUidEstablishment(args.uidEstablishment!!)
        binding.btnBack.setOnClickListener { requireActivity().onBackPressed() }

        // Search is debounced by 300 ms
        binding.edSearch.onTextChangedDebounced(300) { keyword ->
            if (args.uidEstablishment == null) {
                // A blank keyword, such as after clearing the field, falls back to the unfiltered
                // list instead of searching for whitespace.
                if (keyword.isBlank()) viewModel.fetchCurrentUserPromotion()
                else viewModel.fetchCurrentUserPromotionByKeyword(keyword)
            } else {
                if (keyword.isNotBlank()) viewModel.fetchPromotionByUidEstablishmentAndKeyword(args.uidEstablishment!!, keyword)
                else viewModel.fetchPromotionByUidEstablishment(args.uidEstablishment!!)
            }
        }

        // Each subscription gets a new random UniqueOnly id on every onViewCreated. Failures are
        // logged and shown as a toast, using a generic string when the exception has no localized
        // message.
        viewModel.onAsync(
            MyPromoViewState::currentUser,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                ErrorLogger.log(it)
                showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
            }
        ) { user ->
            binding.user = user
        }

        viewModel.onAsync(
            MyPromoViewState::promotions,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                ErrorLogger.log(it)
                showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
            }
        ) { listPromotion ->
            binding.rvListPromotion.withModels {
                // An empty list renders one placeholder item with the fixed id "event-empty"
                // instead of an empty list.
                if (listPromotion.isEmpty()) EpoxyModelHelper.addCategoryItem("event-empty", this)
                else {
                    listPromotion.forEach { promotion ->
                        add(PromotionFullBindingModel().also {
                            // The promotion uid is the Epoxy model id, so uids must be unique
                            // within the list for diffing.
                            it.id(promotion.uid)
                            it.promotion(promotion)
                            // Both listeners receive the fragment and the promotion, so taps and
                            // long presses carry the item acted on.
                            it.clickListener(ActionClickListener(promotion, this@MyPromoFragment))
                            it.onLongClickListener(ItemLongClickListener(this@MyPromoFragment, promotion))
                        })
                    }
                }
            }
        }

        // Only failures of deletion are handled here; a successful deletion has no callback in
        // this fragment.
        viewModel.onAsync(
            MyPromoViewState::deletion,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                ErrorLogger.log(it)
                showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
            }
        )
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            val viewStates = listOf(state.currentUser)
            // Child 0 shows while currentUser is Loading and child 1 otherwise; for example, a
            // successful user with promotions still loading shows child 1.
            binding.flipper.displayedChild = if (viewStates.any { it is Loading<*> }) 0 else 1
        }
    }
}
