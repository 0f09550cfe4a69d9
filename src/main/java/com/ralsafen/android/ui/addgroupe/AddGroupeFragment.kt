/*
 * Shows a form for creating or editing a group, based on the uid passed in the navigation
 * arguments. The view model is asked to look that uid up, and a blank Group is bound until the
 * lookup delivers one. Submitting either adds or updates the bound group, chosen by its createdAt.
 * Two async subscriptions log failures and show them as toasts, and a successful save closes the
 * screen. invalidate hides the placeholder and enables the finish button only when neither request
 * is loading.
 */
package com.ralsafen.android.ui.addgroupe

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentAddGroupeBinding
import com.ralsafen.android.domain.entity.Group
import extensions.showToast
import java.util.UUID.randomUUID
import navigation.NavigationClickListener
import timber.log.Timber
import app.group.AddGroupViewModel as AddGroupeViewModel
import app.group.AddGroupViewState
import app.group.AddGroupeFragmentArgs

class AddGroupeFragment : Fragment(R.layout.fragment_add_groupe), MavericksView {
    private val binding: FragmentAddGroupeBinding by viewBinding()

    private val viewModel: AddGroupeViewModel by fragmentViewModel()

    private val navArgs: AddGroupeFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        val uid = navArgs.uidGroup
        viewModel.findGroupByUid(uid)
        // The blank Group gives the form something to edit and submit if the lookup fails or has
        // not finished yet.
        binding.group = Group()
        // UniqueOnly takes an id generated at random on each call, so every view creation
        // registers its own subscription.
        viewModel.onAsync(AddGroupViewState::group, UniqueOnly(randomUUID().toString()), onFail = {
            Timber.e(it)
            val error = it.localizedMessage ?: getString(R.string.txt_error_occure)
            showToast(error)
        }) { group ->
            binding.group = group
        }

        viewModel.onAsync(AddGroupViewState::addingGroup, UniqueOnly(randomUUID().toString()), onFail = {
            Timber.e(it)
            val error = it.localizedMessage ?: getString(R.string.txt_error_occure)
            showToast(error)
        }) {
            // A successful add or update returns to the previous screen.
            findNavController().popBackStack()
        }
        binding.toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        form {
            // submitWith runs its callback only after this check passes, so an empty name never
            // reaches addGroup or updateGroup.
            input(binding.edName) {
                isNotEmpty()
            }
            submitWith(binding.btnFinish) {
                binding.group?.let {
                    // A group without a creation date has not been saved yet
                    if (it.createdAt == null) {
                        viewModel.addGroup(it)
                    } else {
                        viewModel.updateGroup(it)
                    }
                }
            }
        }
    }

    override fun invalidate() =
        withState(viewModel) {
            // If either the lookup or the save is still running, the placeholder shows and the
            // finish button is disabled.
            val loading = listOf(it.group, it.addingGroup).any { it is Loading }

            binding.placeHolder.isGone = !loading
            binding.btnFinish.isEnabled = !loading
        }
}
