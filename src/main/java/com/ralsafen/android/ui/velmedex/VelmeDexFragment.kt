/*
 * Shows one promotion, chosen by the uidPromotion navigation argument and backed by a
 * fragment-scoped Mavericks view model. onStart asks the view model to load the promotion, the
 * favorite state and the like and view data. onViewCreated wires the controls and subscribes to
 * each async state field, copying results into the data binding and reporting failures in a
 * snackbar. Recording a view needs both the promotion and the views result, so two handlers share
 * that job. invalidate flips the view switcher between its loading child and its other child.
 */
package com.ralsafen.android.ui.velmedex

import app.velmedex.VelmeDexViewModel
import app.velmedex.VelmeDexViewState
import app.velmedex.VelmeDexFragmentArgs
import app.velmedex.VelmeDexClickListener

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentVelmeDexBinding
import extensions.showErrorSnackbar
import timber.log.Timber
import java.util.UUID

class VelmeDexFragment :
    Fragment(R.layout.fragment_detail_promo),
    MavericksView {

    val binding: FragmentVelmeDexBinding by viewBinding()

    private val navArgs: VelmeDexFragmentArgs by navArgs()

    val viewModel: VelmeDexViewModel by fragmentViewModel()

    /**
     * Runs on every start, so coming back to the screen reloads all six values.
     */
    override fun onStart() {
        super.onStart()
        viewModel.findPromotionByUid(navArgs.uidPromotion)
        viewModel.isFavoritePromotion(navArgs.uidPromotion)
        viewModel.findLikeContentByUidContent(navArgs.uidPromotion)
        viewModel.findCurrentUserLikeContent(navArgs.uidPromotion)
        viewModel.findVueContentByUidContent(navArgs.uidPromotion)
        viewModel.countVueContentByUidContent(navArgs.uidPromotion)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContact.setOnClickListener { callAdvertiser() }
        // The same listener type is reused below for other controls, each with a different integer
        // argument.
        binding.clickListener = VelmeDexClickListener(this, 1)
        binding.tvEdit.setOnClickListener { editPromotion() }
        binding.btnShare.setOnClickListener { shareContent() }
        binding.btnSecondary.addOnCheckedChangeListener { _, isChecked -> viewModel.setSecondary(isChecked) }
        binding.btnPrimary.addOnCheckedChangeListener { _, isChecked -> viewModel.setPrimary(isChecked) }
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.tvSeeAdvertiser.setOnClickListener(VelmeDexClickListener(this, 5))
        binding.tvTerms.setOnClickListener(VelmeDexClickListener(this, 6))
        // UniqueOnly keeps a value that this subscription id has already handled from being
        // delivered again on lifecycle restarts. A fresh random id on each view creation makes
        // every new view receive the current value.
        viewModel.onAsync(
            VelmeDexViewState::isFavorite,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showError(it) }
        ) { isFavorite ->
            binding.primaryChecked = isFavorite
        }
        viewModel.onAsync(
            VelmeDexViewState::promotion,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showError(it) }
        ) { promotion ->
            viewModel.fetchOwnerInfo(promotion.uidAdvertiser)
            // Bound before the views check, so the views handler below can find it.
            binding.promotion = promotion
            // views() is null until the views request succeeds, so nothing is recorded here before
            // then.
            withState(viewModel) { it.views()?.let { views -> viewModel.vueContent(views, promotion) } }
            // The edit action is only shown to the advertiser who owns the promotion
            binding.tvEdit.visibility =
                if (promotion.uidAdvertiser == Firebase.auth.currentUser?.uid) View.VISIBLE else View.GONE
        }
        viewModel.onAsync(
            VelmeDexViewState::likeCount,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showError(it) }
        ) { likeCount ->
            binding.firstValue = likeCount
        }
        viewModel.onAsync(
            VelmeDexViewState::isLiked,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showError(it) }
        ) { isLiked ->
            binding.secondaryChecked = isLiked
        }
        viewModel.onAsync(
            VelmeDexViewState::vueCount,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showError(it) }
        ) { secondValue ->
            binding.secondValue = secondValue
        }
        viewModel.onAsync(
            VelmeDexViewState::views,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showError(it) }
        ) {
            // A view is recorded only once a promotion is bound. If views arrives first, nothing
            // is recorded here: the promotion handler above records it.
            binding.promotion?.apply { viewModel.vueContent(it, this) }
        }
    }

    /**
     * Logs the error and falls back to the generic message when the error has no localized text.
     */
    private fun showError(error: Throwable) {
        Timber.e(error)
        val message = error.localizedMessage ?: getString(R.string.txt_error_occure)
        showErrorSnackbar(message)
    }

    /**
     * withState hands the current state to the action, which is itself a function of that state.
     */
    private fun callAdvertiser() = withState(viewModel, CallAdvertiserAction(this))

    /**
     * The state is not read here; withState only runs the listener call, with the fragment as
     * this.
     */
    private fun editPromotion() = withState(viewModel) {
        VelmeDexClickListener(this, 2).onClick(binding.tvEdit)
    }

    private fun shareContent() = withState(viewModel) {
        VelmeDexClickListener(this, 3).onClick(binding.btnShare)
    }

    @SuppressLint("MissingSuperCall")
    override fun invalidate() {
        withState(viewModel) {
            // Only Loading shows child 0. Uninitialized, Fail and Success all show child 1, so a
            // failed load also lands on child 1.
            if (it.promotion is Loading) {
                binding.vpMain.displayedChild = 0
            } else binding.vpMain.displayedChild = 1
        }
    }
}
