/*
 * Lists users for a profile's membership screen (followers, members of one group, or the accounts
 * the user follows), driven by Mavericks state in MemberShipViewModel. onStart reads the
 * navigation argument and starts the matching fetches. onViewCreated subscribes to three async
 * slices of state: groups fill a dropdown, the selected group triggers a follower or per-group
 * user fetch, and users are drawn as an Epoxy list. invalidate ties the progress bar to the users
 * load, and clicks go to listener objects told apart by an index.
 */
package com.ralsafen.android.ui.membership

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import addadvert.CityItemClickListener
import advert2.EpoxyModelHelper
import app.epoxy.models.EmptyViewBindingModel
import app.epoxy.models.UserBindingModel as UserBindingModel_
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentMemberShipBinding
import com.ralsafen.android.domain.entity.Group
import extensions.showToast
import java.util.UUID
import listeners.ActionClickListener
import logging.ErrorLogger
import membership.ActionMemberShipFragmentToSelectFollowerFragment
import membership.MemberShipClickListener
import membership.MemberShipFragmentArgs
import membership.MemberShipViewState
import kotlin.reflect.KProperty

@Suppress("UNREACHABLE_CODE")
class MemberShipFragment : Fragment(R.layout.fragment_member_ship), MavericksView {

    val args by navArgs<MemberShipFragmentArgs>()

    val binding: FragmentMemberShipBinding by viewBinding()
    val viewModel: MemberShipViewModel by fragmentViewModel()

    /**
     * Runs on every start, not just the first, so the fetches below repeat each time the fragment
     * becomes visible again.
     */
    override fun onStart() {
        super.onStart()

        // Any value other than "follower" or "group" loads the followed accounts and returns
        // early, so fetchGroups is skipped and the group dropdown is never filled in that mode.
        when (args.membershipType) {
            "follower" -> {
                binding.isFollower = true
                // The "all" choice is a Group whose uid is the localized txt_all_item text; the
                // selectedGroup subscriber compares against the same string to pick fetchFollower
                // over a per-group fetch.
                viewModel.updateSelectedGroup(Group(uid = getString(R.string.txt_all_item)))
            }
            "group" -> {
                binding.isFollower = false
                binding.isGroup = true
                viewModel.updateSelectedGroup(Group(uid = args.uidGroup))
            }
            else -> {
                binding.isFollower = false
                // fetch members..
                viewModel.fetchFollowing(args.uidUser)
                return
            }
        }
        viewModel.fetchGroups()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Each subscription gets a fresh random UniqueOnly key, so a recreated view counts as a
        // new subscriber and gets the current value again instead of missing it.
        viewModel.onAsync(
            MemberShipViewState::users,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                ErrorLogger.log(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            }
        ) { users ->
            binding.rvUsers.withModels {
                // An empty result shows one placeholder model; it has no user uid to serve as its
                // Epoxy id, so EpoxyModelHelper supplies one.
                if (users.isEmpty()) {
                    val emptyModel = EmptyViewBindingModel()
                    EpoxyModelHelper.addWithRandomId(emptyModel, this, emptyModel)
                } else {
                    for (user in users) {
                        // Models are keyed by user uid so Epoxy can match rows between rebuilds.
                        UserBindingModel_()
                            .id(user.uid)
                            .user(user)
                            .clickListener(ActionClickListener(this@MemberShipFragment, user))
                            .addTo(this)
                    }
                }
            }
        }

        viewModel.onAsync(
            MemberShipViewState::groups,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                ErrorLogger.log(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            }
        ) { list ->
            val fpf = buildList {
                // The "all" label is put first, so dropdown entries are shifted by one against
                // list, the list CityItemClickListener gets; groups [A, B] show as [all, A, B].
                add(getString(R.string.txt_all_item))
                addAll(list.map { group->
                    group.title
                })
            }
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, fpf)
            binding.edGroupe.setAdapter(adapter)
            binding.edGroupe.onItemClickListener = CityItemClickListener(this, list)
            // isLoaded becomes true only once groups have arrived.
            binding.isLoaded = true
        }

        viewModel.onAsync(
            MemberShipViewState::selectedGroup,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                ErrorLogger.log(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            }
        ) { group ->
            // Followers can be added to a real group of mine (not to the "all" entry).
            binding.showFab = args.uidUser == Firebase.auth.currentUser?.uid && group.uid != getString(R.string.txt_all_item)
            if (group.uid == getString(R.string.txt_all_item)) {
                viewModel.fetchFollower(args.uidUser)
            } else {
                viewModel.fetchUsersByUidGroup(group.uid)
            }

        }

        // Needed so LiveData-backed expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // False when nobody is signed in, since the current uid is then null while a profile uid
        // is present.
        val isReady = args.uidUser == Firebase.auth.currentUser?.uid
        binding.isReady = isReady
        binding.viewModel = viewModel

        // The index tells the shared listener class which action to perform: 0 toolbar navigation,
        // 1 groups button, 2 the floating button.
        binding.toolbar.setNavigationOnClickListener(MemberShipClickListener(this, 0))
        binding.btnListGroups.setOnClickListener(MemberShipClickListener(this, 1))
        binding.fab.setOnClickListener(MemberShipClickListener(this, 2))
    }

    companion object {
        /** The delegated properties of this fragment, as the Java listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(MemberShipFragment::args, MemberShipFragment::binding, MemberShipFragment::viewModel)
    }

    /**
     * Given a state snapshot, opens the follower picker with the selected group only when that
     * group has loaded successfully; in any other state nothing happens.
     */
    class SelectedGroupListener(private val fragment: MemberShipFragment) : Function1<MemberShipViewState, Unit> {
        override fun invoke(state: MemberShipViewState) {
            val sGroup = state.selectedGroup
            if (sGroup is Success) {
                val data = sGroup.invoke()
                ActionMemberShipFragmentToSelectFollowerFragment(null, true, data).let {
                    fragment.findNavController().navigate(it)
                }
            }
        }
    }

    /**
     * Mavericks calls this on each state change; Uninitialized, Success and Fail all hide the bar.
     */
    override fun invalidate() {
        // Show the progress bar only while the users are loading
        withState(viewModel) { state ->
            if (state.users is Loading) {
                binding.progressBar.show()
            } else {
                binding.progressBar.hide()
            }
        }
    }
}
