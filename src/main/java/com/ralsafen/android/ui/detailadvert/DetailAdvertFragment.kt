/*
 * Shows one advert, picked by the uidAdvert navigation argument, and keeps its widgets in step
 * with the Mavericks view model. onStart starts every request for that advert and the current
 * user. onViewCreated wires click and toggle listeners and subscribes to each async state
 * property, writing results into binding variables. When the advert loads, the owner info is
 * fetched and an access check runs against the current user, following and group uids, which
 * either leaves the screen or fills the view. invalidate shows flipper child 0 once the advert has
 * succeeded and child 1 otherwise.
 */
package com.ralsafen.android.ui.detailadvert

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.media3.MediaUtils
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentDetailAdvertBinding
import com.ralsafen.android.util.hasLocation
import com.ralsafen.android.util.isAuthorized
import logging.ErrorLogger
import java.util.UUID
import app.advert2.DetailAdvertClickListener
import app.advert2.DetailAdvertFragmentArgs
import app.advert2.DetailAdvertToggleListener
import app.advert2.DetailAdvertViewModel
import app.advert2.DetailAdvertViewState

/** Advert detail fragment */
class DetailAdvertFragment : Fragment(R.layout.fragment_detail_advert), MavericksView {

    val binding: FragmentDetailAdvertBinding by viewBinding()
    /** See [DetailAdvertViewState] */
    val viewModel: DetailAdvertViewModel by fragmentViewModel()
    /**
     * Supplies uidAdvert, the key every fetch in onStart uses.
     */
    val navArgs: DetailAdvertFragmentArgs by navArgs()


    //region Fragment overrides


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Each control gets its own listener instance with a distinct index. The click and
            // toggle listener classes number their indices separately, so click index 0 and toggle
            // index 0 are different cases.
            btnContact.setOnClickListener(DetailAdvertClickListener(this@DetailAdvertFragment, 0))
            tvEdit.setOnClickListener(DetailAdvertClickListener(this@DetailAdvertFragment, 1))
            btnShare.setOnClickListener(DetailAdvertClickListener(this@DetailAdvertFragment, 2))
            btnFavorite.addOnCheckedChangeListener(DetailAdvertToggleListener(this@DetailAdvertFragment, 0))
            btnNotify.addOnCheckedChangeListener(DetailAdvertToggleListener(this@DetailAdvertFragment, 1))
            toolbar.setNavigationOnClickListener(DetailAdvertClickListener(this@DetailAdvertFragment, 3))
            tvAdvertiserName.setOnClickListener(DetailAdvertClickListener(this@DetailAdvertFragment, 4))
            // This listener is stored in a binding variable rather than set on a view here, so the
            // layout decides which view uses index 5.
            detailAdvertClickListener = DetailAdvertClickListener(this@DetailAdvertFragment, 5)
            fabNavigate.setOnClickListener(DetailAdvertClickListener(this@DetailAdvertFragment, 6))
        }

        // Every subscription uses UniqueOnly with a fresh random id. Within one view each value is
        // delivered once, and a recreated view receives the current values again. onFail logs the
        // error and toasts its message, falling back to a generic string when the message is null.
        with (viewModel) {
            // When certain parts of the state change, we call methods that recreate other parts of the view

            onAsync(DetailAdvertViewState::isFavorite, UniqueOnly(UUID.randomUUID().toString()), onFail = { error ->
                ErrorLogger.log(error)
                MediaUtils.showToast(
                    this@DetailAdvertFragment,
                    error.localizedMessage ?: getString(R.string.txt_error_occure)
                )
            }) { inWatchList ->
                binding.subscribed = inWatchList
            }

            onAsync(DetailAdvertViewState::advert, UniqueOnly(UUID.randomUUID().toString()), onFail = { error ->
                ErrorLogger.log(error)
                MediaUtils.showToast(
                    this@DetailAdvertFragment,
                    error.localizedMessage ?: getString(R.string.txt_error_occure)
                )
            }) { advert ->
                viewModel.fetchOwnerInfo(advert.uidAdvertiser)
                // This is a snapshot of the state. Each Async invoke yields null unless that
                // request has succeeded, so the access check sees only the user, following and
                // group data loaded by the time the advert arrives.
                withState(viewModel) { state ->
                    val currentUser = state.currentUser()
                    val followingUids = state.followingUids()
                    val groupMemberUids = state.groupMemberUids()
                    if (!advert.isAuthorized(currentUser, followingUids, groupMemberUids)) {
                        MediaUtils.showToastRes(
                            this@DetailAdvertFragment,
                            R.string.unauthorized_advert_access
                        )
                        // After the toast the user is sent back, so the advert is never bound.
                        requireActivity().onBackPressed()
                    } else {
                        with(binding) {
                            // The edit link is shown only when the signed-in user's uid equals the
                            // advert's advertiser uid.
                            tvEdit.visibility = if (advert.uidAdvertiser == Firebase.auth.currentUser?.uid)
                                View.VISIBLE else View.GONE

                            this@DetailAdvertFragment.binding.advert = advert
                            fabNavigate.visibility = if (advert.hasLocation) View.VISIBLE else View.GONE
                        }
                        // This covers views that loaded before the advert; in that case the views
                        // subscription below skipped them.
                        state.views()?.let { viewModel.vueContent(it, advert) }
                    }
                }
            }

            // The like count is written to the priceAmount binding variable, while isLiked goes to
            // isFavorited and isFavorite goes to subscribed.
            onAsync(DetailAdvertViewState::likeCount, UniqueOnly(UUID.randomUUID().toString()), onFail = { error ->
                ErrorLogger.log(error)
                MediaUtils.showToast(
                    this@DetailAdvertFragment,
                    error.localizedMessage ?: getString(R.string.txt_error_occure)
                )
            }) { likeCount ->
                binding.priceAmount = likeCount
            }

            onAsync(DetailAdvertViewState::isLiked, UniqueOnly(UUID.randomUUID().toString()), onFail = { error ->
                ErrorLogger.log(error)
                MediaUtils.showToast(
                    this@DetailAdvertFragment,
                    error.localizedMessage ?: getString(R.string.txt_error_occure)
                )
            }) { isLiked ->
                binding.isFavorited = isLiked
            }

            onAsync(DetailAdvertViewState::vueCount, UniqueOnly(UUID.randomUUID().toString()), onFail = { error ->
                ErrorLogger.log(error)
                MediaUtils.showToast(
                    this@DetailAdvertFragment,
                    error.localizedMessage ?: getString(R.string.txt_error_occure)
                )
            }) { vueCount ->
                binding.viewCount = vueCount
            }

            // This needs the loaded advert. If views arrives first, this value is dropped and only
            // the advert handler above then calls vueContent with it.
            onAsync(DetailAdvertViewState::views, UniqueOnly(UUID.randomUUID().toString()), onFail = { error ->
                ErrorLogger.log(error)
                MediaUtils.showToast(
                    this@DetailAdvertFragment,
                    error.localizedMessage ?: getString(R.string.txt_error_occure)
                )
            }) { vueContents ->
                withState(viewModel) { state ->
                    state.advert()?.let {
                        viewModel.vueContent(vueContents, it)
                    }
                }
            }
        }
    }

    /**
     * This runs on every start, so returning to the screen refetches everything. The calls only
     * start requests: the advert may finish before the user, following or group data, and the
     * access check then runs with those still null.
     */
    override fun onStart() {
        super.onStart()

        with(viewModel) {
            fetchCurrentUser()
            fetchFollowingUids()
            fetchGroupMemberUids()
            // A successful result triggers fetchOwnerInfo and the access check through the advert
            // subscription.
            findAdvertByUid(navArgs.uidAdvert)
            findLikeContentByUidContent(navArgs.uidAdvert)
            isFavoriteAdvert(navArgs.uidAdvert)
            findCurrentUserLikeContent(navArgs.uidAdvert)
            findVueContentByUidContent(navArgs.uidAdvert)
            countVueContentByUidContent(navArgs.uidAdvert)
        }


    }


    //endregion Fragment overrides


    //region Invalidate


    override fun invalidate() = withState(viewModel) { state ->
        binding.viewFlipper.displayedChild = if (state.advert is Success) 0 else 1
    }


    //endregion Invalidate


}
