/*
 * Shows the profile of the user whose uid arrives in the navigation arguments, and lets the
 * signed-in user follow them, message them, edit their own profile or change group membership. On
 * view creation it asks the view model to load the profile, the follow counts, the follow status
 * and the signed-in user's own groups. It then subscribes to each async state field and copies
 * results into the data-bound layout. A successful groups load triggers a membership fetch, whose
 * result rebuilds the group list. A picked image from the launcher goes back to the view model as
 * the new profile photo.
 */
package com.ralsafen.android.ui.userinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.media3.MediaUtils
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.R
import com.ralsafen.android.app.App
import com.ralsafen.android.databinding.FragmentUserInfoBinding
import app.advert2.DetailAdvertToggleListener
import app.epoxy.models.SimpleBelongedGroupBindingModel as SimpleBelongedGroupBindingModel_
import app.epoxy.models.SimpleGroupBindingModel as SimpleGroupBindingModel_
import timber.log.Timber
import extensions.showToast as toast
import userinfo.FollowClickListener
import userinfo.UserInfoClickListener
import userinfo.UserInfoFragmentArgs
import userinfo.UserInfoViewState
import kotlin.reflect.KProperty
import java.util.UUID

class UserInfoFragment :
    Fragment(R.layout.fragment_user_info),
    MavericksView {

    /**
     * Valid only once the view exists; every subscription below writes into it.
     */
    val binding by FragmentViewBindingDelegate(FragmentUserInfoBinding::class.java, this)
    val viewModel: UserInfoViewModel by fragmentViewModel()
    private val args by navArgs<UserInfoFragmentArgs>()

    /**
     * Registering in a field initializer keeps the call before the fragment starts, which the
     * activity-result API requires.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            UserInfoActivityResultCallback(this)
        )

    /** The photo picker's launcher, as the badge click listener names it. */
    @JvmField
    val pickerLauncher: ActivityResultLauncher<Intent> = activityResultLauncher

    companion object {
        /** The delegated properties of this fragment, under the names the Java listeners read. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(UserInfoFragment::binding, UserInfoFragment::viewModel, UserInfoFragment::args)
        /**
         * Holds the same array object as delegatedProperties, under a second name.
         */
        @JvmField
        val properties: Array<KProperty<*>> = delegatedProperties
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two calls load the signed-in user's groups and group count and do not depend on
        // uidUser.
        viewModel.fetchCurrentUserGroup()
        viewModel.fetchCurrentUserGroupCount()

        viewModel.fetchUserByUid(args.uidUser)
        viewModel.fetchFollowing(args.uidUser)
        viewModel.fetchFollower(args.uidUser)
        viewModel.isFollowing(args.uidUser)

        val currentUser = Firebase.auth.currentUser
        // When nobody is signed in the left side is null, so this is false unless uidUser is also
        // null.
        val isCurrentUser = currentUser?.uid == args.uidUser

        binding.apply {

            showFollowButton = isCurrentUser

            // Each integer code selects which action the shared UserInfoClickListener runs, and
            // each view gets its own code from 0 to 6.
            imgBadge.setOnClickListener(UserInfoClickListener(this@UserInfoFragment, 0))
            layoutAvatar.setOnClickListener(UserInfoClickListener(this@UserInfoFragment, 1))
            // The listener receives the own-profile flag computed above.
            lyFollower.setOnClickListener(FollowClickListener(this@UserInfoFragment, isCurrentUser))
            btnEditProfile.setOnClickListener(UserInfoClickListener(this@UserInfoFragment, 2))
            btnMessage.setOnClickListener(UserInfoClickListener(this@UserInfoFragment, 3))
            lyFollowing.setOnClickListener(UserInfoClickListener(this@UserInfoFragment, 4))
            lyContactInfo.setOnClickListener(UserInfoClickListener(this@UserInfoFragment, 5))
            btnFollow.addOnCheckedChangeListener(DetailAdvertToggleListener(this@UserInfoFragment))
            toolbar.setNavigationOnClickListener(UserInfoClickListener(this@UserInfoFragment, 6))
        }

        // Each subscription gets a fresh random id, so a recreated view receives the current value
        // again instead of being skipped as already delivered. Each failure handler logs the error
        // and shows its message, or a generic error string when the message is null.
        viewModel.onAsync(UserInfoViewState::user, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            toast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            binding.user = it
            Timber.d(it.toString())
        }

        viewModel.onAsync(UserInfoViewState::followerCount, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            toast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            binding.followerCount = it
        }

        viewModel.onAsync(UserInfoViewState::followingCount, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            toast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            binding.followingCount = it
        }

        viewModel.onAsync(UserInfoViewState::isFollowing, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            toast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            binding.followed = it
        }


        // The loaded list is not used here: success only starts the membership fetch, so
        // belongedGroups arrives after groups exist in state.
        viewModel.onAsync(UserInfoViewState::groups, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            toast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            viewModel.fetchGroupByUidMember(args.uidUser)
        }

        viewModel.onAsync(UserInfoViewState::groupCount, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            toast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            binding.postCount = it
        }

        // On each membership result the list models are rebuilt. The groups to show are read from
        // state at build time, not from this callback.
        viewModel.onAsync(UserInfoViewState::belongedGroups, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            toast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) { belongedGroups ->
            binding.rvPosts.withModels {

                // Lists the current user's groups, marking those the viewed user already belongs to
                withState(viewModel) { state ->
                    val groups = state.groups
                    // If groups is not Success, nothing is added and the list renders empty.
                    if (groups is Success) {
                        groups()?.let { list ->

                            if (list.isNotEmpty() && args.fromCurrentUserProfile && args.membershipType == "follower") {

                                binding.showStats = true

                                for (group in list) {

                                    // Membership is matched by uid. For example, with groups A, B
                                    // and C and belonged groups [B], B gets the belonged model,
                                    // whose click removes it. A and C get the plain model, whose
                                    // click adds them.
                                    if (belongedGroups.any { g -> g.uid == group.uid }) {

                                        // The group uid serves as the model id, so ids within one
                                        // build must be unique.
                                        add(
                                            SimpleBelongedGroupBindingModel_()
                                                .id(group.uid)
                                                .group(group)
                                                .clickListener { _, _, _, _ -> viewModel.removeGroupFromBelongedGroups(group) }
                                        )

                                    } else {

                                        add(
                                            SimpleGroupBindingModel_()
                                                .id(group.uid)
                                                .group(group)
                                                .clickListener { _, _, _, _ -> viewModel.addGroupToBelongedGroups(group) }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // After an add or remove succeeds, membership is fetched again. That re-fires the
        // belongedGroups subscription and redraws the list with the new marks.
        viewModel.onAsync(UserInfoViewState::groupOperation, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            toast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {
            viewModel.fetchGroupByUidMember(args.uidUser)
        }

        // Once deletion succeeds, the handler signs out of the Google client, then the view model
        // logs out, then the app restarts.
        viewModel.onAsync(UserInfoViewState::deleting, UniqueOnly(UUID.randomUUID().toString()), onFail = {
            Timber.e(it)
            toast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) {

            // The Google client must be built with the same ID-token and email options as the
            // sign-in flow before its signOut is called.
            val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.txt_client_id))
                .requestEmail()
                .build()

            GoogleSignIn.getClient(requireActivity(), googleSignInOptions).signOut()
            viewModel.logout()

            App.restart(requireContext())
        }
    }

    /**
     * Mavericks calls this on each state change. The progress bar shows while any of these five
     * requests is Loading, so group loads and deletion do not show it.
     */
    override fun invalidate() = withState(viewModel) {

        val showLoading = it.followOperation is Loading
                || it.isFollowing is Loading
                || it.followerCount is Loading
                || it.followingCount is Loading
                || it.user is Loading

        if (showLoading) {
            binding.progressBar.show()
        } else {
            binding.progressBar.hide()
        }
    }
}

/** The photo picker's result: the picked image becomes the signed-in user's profile photo. */
class UserInfoActivityResultCallback(private val fragment: UserInfoFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled or failed pick is ignored.
        if (result.resultCode != Activity.RESULT_OK) return
        // Only the first returned URI is used; an empty result changes nothing.
        MediaUtils.getMediaExtraInfo(fragment, result.data).firstOrNull()?.let { uri ->
            fragment.viewModel.updateUserPicture(uri)
        }
    }
}
