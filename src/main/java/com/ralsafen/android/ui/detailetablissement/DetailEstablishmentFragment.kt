/*
 * Shows one establishment's details, picked by the uid in the navigation arguments. Each start of
 * the fragment asks the view model to load the establishment, its favorite, like and view data,
 * and their counts. Async subscriptions made in onViewCreated copy each successful result into the
 * data-binding layout, or log and toast the error. The establishment result also loads its
 * advertiser, records views and builds the image carousel, while invalidate switches the view
 * flipper between a loading child and the content.
 */
package com.ralsafen.android.ui.detailetablissement

import ui.detailestablishment.DetailEstablishmentClickListener
import ui.detailestablishment.DetailEstablishmentClickListener.Companion.ACTION_BACK
import ui.detailestablishment.DetailEstablishmentClickListener.Companion.ACTION_CONSULT_ADVERTISER
import ui.detailestablishment.DetailEstablishmentClickListener.Companion.ACTION_EVENT
import ui.detailestablishment.DetailEstablishmentClickListener.Companion.ACTION_OPEN_SURVEY
import ui.detailestablishment.DetailEstablishmentClickListener.Companion.ACTION_PHOTO_VIEWER
import ui.detailestablishment.DetailEstablishmentClickListener.Companion.ACTION_PROMO
import ui.detailestablishment.DetailEstablishmentClickListener.Companion.ACTION_SEND_EMAIL
import ui.detailestablishment.DetailEstablishmentClickListener.Companion.ACTION_SEND_URL
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import ca.fentatec.materialdaypicker.MaterialDayPicker
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentDetailEstablishmentBinding
import com.ralsafen.android.domain.entity.Establishment
import ui.detailestablishment.DetailEstablishmentViewState
import ui.detailestablishment.EstablishmentButtonListener
import ui.detailestablishment.EstablishmentDetailArgs
import app.epoxy.models.pictureItem
import extensions.showToast
import java.util.UUID
import kotlin.properties.Delegates
import timber.log.Timber
import com.airbnb.mvrx.Loading

class DetailEstablishmentFragment : Fragment(R.layout.fragment_detail_establishment), MavericksView {

    /**
     * Supplies uidEstablishment, the key for every view-model request made in onStart and for the
     * schedule route.
     */
    val navArgs: EstablishmentDetailArgs by navArgs()
    val viewModel: DetailEstablishmentViewModel by fragmentViewModel()

    val binding by FragmentViewBindingDelegate(FragmentDetailEstablishmentBinding::class.java, this)

    /**
     * Throws if read before the first establishment result assigns it, so dialPhone and image
     * clicks depend on that result having arrived.
     */
    var currentEstablishment: Establishment by Delegates.notNull()

    override fun onStart() {
        super.onStart()
        // These run on every start, not once per view, so returning to a started fragment requests
        // the data again.
        viewModel.fetchEstablishmentInfo(navArgs.uidEstablishment)
        viewModel.isFavoriteEvent(navArgs.uidEstablishment)
        viewModel.findCurrentUserLikeContent(navArgs.uidEstablishment)
        viewModel.findLikeContentByUidContent(navArgs.uidEstablishment)
        viewModel.findCurrentUserLikeContent(navArgs.uidEstablishment)
        viewModel.findVueContentByUidContent(navArgs.uidEstablishment)
        viewModel.countVueContentByUidContent(navArgs.uidEstablishment)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disables each weekday of the picker.
        MaterialDayPicker.Weekday.values().forEach {
            binding.dayPicker.setDayEnabled(it, false)
        }

        binding.tvLabel.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.ivCover.setOnClickListener(DetailEstablishmentClickListener(this, ACTION_PHOTO_VIEWER))

        // Routing only happens for a signed-in, non-anonymous user while the fragment is attached,
        // and it passes the establishment uid as the schedule's content.
        binding.tvEdit.setOnClickListener {
            if (!Firebase.auth.currentUser?.isAnonymous!! && isAttachedToActivity) activity?.route(R.id.action_global_schedule, true, args = ScheduleArgs(uidContent = navArgs.uidEstablishment))
        }

        binding.btnContactEstablishment.setOnClickListener {

        }

        binding.tvUpdatedAt.setOnClickListener { }

        binding.tvRatingLabel.setOnClickListener {

        }

        binding.tvReviews.setOnClickListener {

        }

        binding.tvPriceRange.setOnClickListener {

        }

        binding.tvCategory.setOnClickListener {

        }

        // Asks the view model for the user's establishment, and the result reaches the screen only
        // through state.
        binding.fabEdit.setOnClickListener {
            viewModel.fetchUserEstablishment()
        }

        binding.toolbar.apply {
            setNavigationOnClickListener(DetailEstablishmentClickListener(this@DetailEstablishmentFragment, ACTION_BACK))
        }

        binding.btnCall.setOnClickListener {
            dialPhone()
        }

        // The links below the details: the establishment's survey, events and promotions, its advertiser, its link to
        // share, its e-mail, and the map
        with(binding.root) {
            findViewById<View>(R.id.tvOwner).setOnClickListener(DetailEstablishmentClickListener(this@DetailEstablishmentFragment, ACTION_OPEN_SURVEY))
            findViewById<View>(R.id.tvMoreEvent).setOnClickListener(DetailEstablishmentClickListener(this@DetailEstablishmentFragment, ACTION_EVENT))
            findViewById<View>(R.id.tvMorePromotion).setOnClickListener(DetailEstablishmentClickListener(this@DetailEstablishmentFragment, ACTION_PROMO))
            findViewById<View>(R.id.tvSeeAdvertiser).setOnClickListener(DetailEstablishmentClickListener(this@DetailEstablishmentFragment, ACTION_CONSULT_ADVERTISER))
            findViewById<View>(R.id.btnShare).setOnClickListener(DetailEstablishmentClickListener(this@DetailEstablishmentFragment, ACTION_SEND_URL))
            findViewById<View>(R.id.tvEmail).setOnClickListener(DetailEstablishmentClickListener(this@DetailEstablishmentFragment, ACTION_SEND_EMAIL))
            findViewById<View>(R.id.fabNavigate).setOnClickListener(DetailEstablishmentClickListener(this@DetailEstablishmentFragment, -1))
        }

        // The favorite toggle (checked while the place is a favorite) and the like toggle (checked while it is liked)
        binding.btnDirections.apply {
            addOnCheckedChangeListener(EstablishmentButtonListener(this@DetailEstablishmentFragment, 0))
        }

        binding.btnShareEstablishment.apply {
            addOnCheckedChangeListener(EstablishmentButtonListener(this@DetailEstablishmentFragment, 1))
        }

        // Each subscription gets a fresh UniqueOnly id, so a newly created view receives the
        // current value again, while the same subscription is not sent a value it already handled.
        // The liked result drives the showShare binding variable.
        viewModel.onAsync(DetailEstablishmentViewState::isLiked, UniqueOnly(UUID.randomUUID().toString()), {
            Timber.e(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) { binding.showShare = it }

        // The like count is bound to the layout's rating variable.
        viewModel.onAsync(DetailEstablishmentViewState::likeCount, UniqueOnly(UUID.randomUUID().toString()), {
            Timber.e(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) { binding.rating = it }

        // The owner loaded by fetchOwnerEstablishment from the establishment handler ends up here.
        viewModel.onAsync(DetailEstablishmentViewState::user, UniqueOnly(UUID.randomUUID().toString()), {
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
            Timber.e(it)
        }) {
            binding.user = it
        }

        // The success block chains work: it loads the advertiser, records a view if views are
        // already loaded, rebuilds the image list and binds the establishment.
        viewModel.onAsync(DetailEstablishmentViewState::establishment, UniqueOnly(UUID.randomUUID().toString()), {
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
            Timber.e(it)
        }) { establishment ->
            viewModel.fetchOwnerEstablishment(establishment.uidAdvertiser)
            // Covers views that finished before the establishment, because the views handler below
            // skips work while no establishment is bound.
            withState(viewModel) { it.views()?.let { views -> viewModel.vueContent(views, establishment) } }

            // Each rebuild creates one picture model per image URL, in list order.
            binding.rvServices.withModels {
                establishment.images.forEachIndexed { index, s ->
                    pictureItem {
                        // A random id per build means models never match across rebuilds.
                        id(UUID.randomUUID().toString())
                        imageUrl(s)
                        // The URL is read from currentEstablishment at click time using the
                        // captured index. For example, with images [a, b, c], tapping the second
                        // item opens b with index 1.
                        clickListener { v ->
                            if (!Firebase.auth.currentUser?.isAnonymous!! && isAttachedToActivity) activity?.route(
                                R.id.action_global_detail_image,
                                true,
                                DetailImageArgs(
                                    url = currentEstablishment.images.elementAt(index), index = index
                                ), v
                            )
                        }
                    }
                }
            }

            binding.establishment = establishment

            // Assigned after the models are built, but clicks happen later, so the image handler
            // can read it.
            currentEstablishment = establishment

            // Editing is only offered to the advertiser who owns the establishment
            binding.tvEdit.visibility = if (establishment.uidAdvertiser == Firebase.auth.currentUser?.uid) View.VISIBLE else View.GONE

        }

        // The favorite result drives the showEdit binding variable.
        viewModel.onAsync(DetailEstablishmentViewState::isFavorite, UniqueOnly(UUID.randomUUID().toString()), {
            Timber.e(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) { binding.showEdit = it }

        // The view count is bound to the layout's reviewCount variable.
        viewModel.onAsync(DetailEstablishmentViewState::vueCount, UniqueOnly(UUID.randomUUID().toString()), {
            Timber.e(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) { binding.reviewCount = it }

        // A views result is only acted on once an establishment is bound, so one arriving earlier
        // is recorded by the establishment handler above.
        viewModel.onAsync(DetailEstablishmentViewState::views, UniqueOnly(UUID.randomUUID().toString()), {
            Timber.e(it)
            showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        }) { views ->
            binding.establishment?.let {
                // Uses the establishment already bound to the layout, so no request is made until
                // one exists.
                viewModel.vueContent(views, it)
            }
        }

    }

    /**
     * Opens the dialer with the number filled in rather than placing a call.
     */
    fun dialPhone() {
        // normalizeNumber drops formatting characters, so "+1 (555) 010-0000" becomes
        // "tel:+15550100000".
        val number = Uri.parse("tel:" + PhoneNumberUtils.normalizeNumber(currentEstablishment.phoneNumber).toString())
        val intent = Intent(Intent.ACTION_DIAL, number)
        // When no installed app handles ACTION_DIAL, nothing starts and the user gets no message.
        if (intent.resolveActivity(requireActivity().application.packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Mavericks calls this on state changes. It only picks the flipper child, because the field
     * bindings come from the onAsync handlers.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            // First child while the establishment or its owner is in that async state, content otherwise
            val shouldBeVisibleIndex = if (listOf(state.establishment, state.user).any { it is Loading<*> }) 0 else 1
            // Logs only the state's hash code at debug level.
            Timber.d(state.hashCode().toString())

            // Setting the same child again on each invalidate leaves the displayed view unchanged.
            binding.viewFlipper.displayedChild = shouldBeVisibleIndex
        }
    }

}
