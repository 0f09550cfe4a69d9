/*
 * Lets the user tick followers and then either adds them to a group or sets them as the target
 * users of an advert, chosen by the forGroup navigation argument. onStart starts the follower
 * fetch. onViewCreated subscribes to three async state values: followers fills the list, or in
 * group mode asks for the group's members. usersInGroup redraws the list as followers who are not
 * yet members. result leaves the screen once the save succeeds. The floating button reads the
 * current selection from state and sends it to addUsersToGroup or saveAdvert, while invalidate
 * hides that button during loading.
 */
package com.ralsafen.android.ui.selectfollower

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.ActivitySelectFollowerBinding
import com.ralsafen.android.domain.entity.User
import app.epoxy.models.CheckableUserBindingModel as CheckableUserBindingModel_
import app.epoxy.models.EmptyViewBindingModel as EmptyViewBindingModel_
import follower.SelectFollowerFragmentArgs
import follower.SelectFollowerState as ProfileState
import follower.SelectFollowerViewModel
import android.net.Uri
import com.ralsafen.android.domain.entity.Advert
import advert2.EpoxyModelHelper
import extensions.showToast
import logging.ErrorLogger
import java.util.UUID

/**
 * Implementing MavericksView lets the onAsync subscriptions follow this view's lifecycle and has
 * invalidate called when the view model's state changes.
 */
class SelectFollowerFragment : Fragment(R.layout.activity_select_follower),
    MavericksView {

    private val binding by viewBinding<ActivitySelectFollowerBinding>()
    private val viewModel: SelectFollowerViewModel by fragmentViewModel()
    private val navArgs by navArgs<SelectFollowerFragmentArgs>()

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, but the follower list is only fetched when it has not been
        // started yet or the previous fetch failed; a running fetch keeps delivering updates.
        withState(viewModel) { state ->
            if (state.followers is Uninitialized || state.followers is Fail) {
                viewModel.fetchFollower()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // Nothing happens unless selectedUsers is Success. An empty selection only shows a toast.
        // A missing group in group mode, or missing advertInfo in advert mode, is silently
        // ignored.
        binding.fabSelected.setOnClickListener {
            withState(viewModel) { state ->
                if (state.selectedUsers is Success) {
                    val users = state.selectedUsers() ?: emptyList()
                    if (users.size == 0) {
                        showToast(R.string.txt_select_at_least_one_item)
                    } else if (navArgs.forGroup) {
                        val group = navArgs.group
                        if (group != null) {
                            viewModel.addUsersToGroup(users, group)
                        }
                    } else {
                        val advertInfo = navArgs.advertInfo
                        if (advertInfo != null) {
                            // The advert keeps all its other fields and gets the selected uids as
                            // targetUser, so selecting users "a" and "b" gives targetUser ["a",
                            // "b"].
                            val advert = advertInfo.advert.copy(targetUser = users.map { it.uid }.toMutableList())
                            viewModel.saveAdvert(advert, advertInfo.imagesUri)
                        }
                    }
                }
            }
        }

        // A fresh random id is made on each onViewCreated, so UniqueOnly suppresses repeated
        // values only for this subscription, and a recreated view subscribes anew.
        viewModel.onAsync(ProfileState::followers, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            ErrorLogger.log(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) { following ->
            binding.rvUsers.withModels {
                // In group mode this callback draws no rows; it requests the group's members with
                // a non-null assertion on group, and the usersInGroup subscription below builds
                // the list.
                if (navArgs.forGroup) {
                    viewModel.fetchUsersByUidGroup(navArgs.group!!.uid)
                } else {
                    // An empty follower list becomes a single empty-state row instead of an empty
                    // list.
                    if (following.isEmpty()) {
                        EmptyViewBindingModel_().apply {
                            EpoxyModelHelper.addWithRandomId(this, this@withModels, this)
                        }
                    } else {
                        following.forEach { user ->
                            val model = CheckableUserBindingModel_()
                            // Using the uid as the model id gives each row a stable identity for
                            // Epoxy's diffing across rebuilds.
                            model.id(user.uid)
                            model.user(user)
                            model.selectCheckListener { _, _ -> viewModel.toggleSelected(user) }
                            add(model)
                        }
                    }
                }
            }
        }

        viewModel.onAsync(ProfileState::usersInGroup, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            ErrorLogger.log(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) { usersInGroup ->
            binding.rvUsers.withModels {
                // Followers are read from current state rather than passed in. If they are not
                // Success, no models are added and the list stays empty.
                withState(viewModel) { state ->
                    if (state.followers is Success) {
                        val followers = state.followers() ?: emptyList()
                        // Member uids go into a map for constant-time lookup. For example,
                        // followers a, b and c with member b leave candidates a and c.
                        val uMap = HashMap<String, User>()
                        for (u in usersInGroup) {
                            uMap[u.uid] = u
                        }
                        // Only followers that are not in the group yet can be offered
                        val candidates = ArrayList<User>()
                        for (u in followers) {
                            if (!uMap.containsKey(u.uid)) {
                                candidates.add(u)
                            }
                        }
                        if (candidates.isEmpty()) {
                            EmptyViewBindingModel_().apply {
                                EpoxyModelHelper.addWithRandomId(this, this@withModels, this)
                            }
                        } else {
                            candidates.forEach { user ->
                                val model = CheckableUserBindingModel_()
                                model.id(user.uid)
                                model.user(user)
                                model.selectCheckListener { _, _ -> viewModel.toggleSelected(user) }
                                add(model)
                            }
                        }
                    }
                }
            }
        }

        // On a successful save, group mode returns to the previous screen, while advert mode goes
        // on to the profile screen.
        viewModel.onAsync(ProfileState::result, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            ErrorLogger.log(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            if (navArgs.forGroup) {
                findNavController().popBackStack()
            } else {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_selectFollowerFragment_to_profileFragment))
            }
        }
    }

    /**
     * The placeholder shows and the button hides only while followers or result is Loading;
     * loading of usersInGroup does not affect either.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val executing = state.followers is Loading || state.result is Loading
        binding.placeHolder.isVisible = executing
        if (!executing) {
            binding.fabSelected.show()
        } else {
            binding.fabSelected.hide()
        }
    }
}

/** A ticked follower leaves the selection, an unticked one joins it. */
private fun SelectFollowerViewModel.toggleSelected(user: User) = withState(this) { state ->
    if (state.selectedUsers()?.contains(user) == true) removeUserToSelection(user) else addUserToSelection(user)
}

/** A new advert (no creation date yet) is added, an existing one updated, with the chosen followers. */
private fun SelectFollowerViewModel.saveAdvert(advert: Advert, imagesUri: List<Uri>) =
    if (advert.createdAt == null) add(imagesUri, advert) else update(imagesUri, advert)
