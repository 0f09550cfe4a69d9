/*
 * Shows one event's details. onStart asks the view model to load the event, its favorite, like and
 * view data, all keyed by the event uid from the navigation arguments. onViewCreated subscribes to
 * each async field of the state, copies successful results into the data-bound layout and shows a
 * toast with the message when a load fails. The event result then requests the owner's info and
 * builds the date list. Clicks and toggles go to listener objects that get this fragment and a
 * number, and invalidate switches the view flipper while the event or the owner is loading.
 */
package com.ralsafen.android.ui.detailevent

import app.ui.detailevent.DetailEventClickListener
import app.ui.detailevent.DetailEventFragmentArgs
import app.ui.detailevent.DetailEventViewModel
import app.ui.detailevent.DetailEventViewState
import app.ui.detailevent.ToggleClickListener

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.epoxy.models.SimpleDateBindingModel
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentDetailEventBinding
import com.ralsafen.android.domain.entity.Event
import com.airbnb.mvrx.Loading
import timber.log.Timber
import extensions.showToast
import java.util.UUID
import kotlin.properties.Delegates

/**
 * As a MavericksView, this fragment has invalidate called by Mavericks on state changes, which
 * keeps the flipper in step with the loading state.
 */
class DetailEventFragment : Fragment(R.layout.fragment_detail_event) , MavericksView{

    val binding by FragmentViewBindingDelegate(FragmentDetailEventBinding::class.java, this)
    val args: DetailEventFragmentArgs by navArgs()
    val viewModel: DetailEventViewModel by fragmentViewModel()
    /**
     * Reading this before the first successful event result throws IllegalStateException, because
     * only the event subscription below assigns it.
     */
    var event: Event by Delegates.notNull()

    /**
     * The loads run on every onStart, not once, so the data is requested again each time the
     * fragment returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        viewModel.findEventByUid(args.uidEvent)
        viewModel.isFavoriteEvent(args.uidEvent)
        viewModel.findLikeContentByUidContent(args.uidEvent)
        viewModel.findCurrentUserLikeContent(args.uidEvent)
        viewModel.findVueContentByUidContent(args.uidEvent)
        viewModel.countVueContentByUidContent(args.uidEvent)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding){
            // Each view gets its own DetailEventClickListener, told apart only by the counter
            // value; what each number does is decided inside that listener.
            tvEmailAnnonceur.setOnClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 0))
            tvPhone.setOnClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 2))
            btnContact.setOnClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 3))
            tvEdit.setOnClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 4))
            btnShare.setOnClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 5))
            tvSeeAdvertiser.setOnClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 6))
            tvEstablishmentLink.setOnClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 7))
            toolbar.setNavigationOnClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 8))
            btnSaveToAgenda.setOnClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 9))
            fabNavigate.setOnClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 10))
            setImageClickListener(DetailEventClickListener(this@DetailEventFragment,counter = 1))
        }
        // Each subscription gets a fresh random id for uniqueOnly, so its callbacks fire only for
        // values that differ from the last one delivered under that id. Here the isLiked result
        // sets binding.notifyEnabled.
        viewModel.onAsync(
            DetailEventViewState::isLiked,
            uniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                Timber.e(error)
                val message= error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
            }){ switch->
                binding.notifyEnabled = switch
        }
        viewModel.onAsync(
            DetailEventViewState::event,
            uniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                Timber.e(error)
                val message= error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
            }){event->
                this@DetailEventFragment.event = event

                // The owner lookup needs the advertiser uid, so it can start only after the event
                // arrives; until then invalidate keeps the flipper on child 0.
                viewModel.fetchOwnerInfo(event.uidAdvertiser)
                binding.event = event
                // This covers views that loaded before the event. The views subscription further
                // down covers the opposite order, so vueContent runs whichever of the two finishes
                // last.
                withState(viewModel) { it.views()?.let { views -> viewModel.vueContent(views, event) } }
                // The edit link shows only when the advertiser uid equals the signed-in user's
                // uid.
                binding.tvEdit.isVisible =
                    event.uidAdvertiser == Firebase.auth.currentUser?.uid

                // An event with no dates builds no models, which leaves the date list empty.
                binding.rvListDate.withModels {
                    if(event.dates.isNotEmpty() ){

                        event.dates.forEachIndexed {index,date->

                            Timber.d("DATE $date")

                            val model = SimpleDateBindingModel()
                            // Models are keyed by list position, for example the third date gets
                            // id 2.
                            model.id(index)
                            model.date(date)
                            add(model)
                        }
                    }
                }
            }

        viewModel.onAsync(
            DetailEventViewState::owner,
            uniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                Timber.e(error)
                val message= error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
            }){owner->
                binding.organizer = owner
            }

        viewModel.onAsync(
            DetailEventViewState::isFavorite,
            uniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                Timber.e(error)
                val message= error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
            }){ flag ->
                binding.favorite = flag
        }
        // The like count is shown in the layout's ticketCount variable.
        viewModel.onAsync(
            DetailEventViewState::likeCount,
            uniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                Timber.e(error)
                val message= error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
            }){ flag ->
                binding.ticketCount = flag
        }
        // The view count is shown in the layout's participantCount variable.
        viewModel.onAsync(
            DetailEventViewState::vueCount,
            uniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                Timber.e(error)
                val message= error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
            }){ flag ->
                binding.participantCount = flag
        }
        viewModel.onAsync(
            DetailEventViewState::views,
            uniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                Timber.e(error)
                val message= error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(message)
            }){ views ->
                 // Only once the event is bound to the layout
                 binding.event?.let {
                     viewModel.vueContent(views, it)
                 }
        }

        with(binding) {
            // The number passed to ToggleClickListener tells it which switch changed: 0 for notify
            // and 1 for favorite.
            btnNotify.addOnCheckedChangeListener(ToggleClickListener(this@DetailEventFragment,0))
            btnFavorite.addOnCheckedChangeListener(
                ToggleClickListener(this@DetailEventFragment,1)
            )


        }
    }

    /** Calls the organizer (CallAdvertiserAction on the current state). */
    fun callAdvertiser() = withState(viewModel, CallAdvertiserAction(this))

    // First child while the event or its owner is in the f_2 state, second child otherwise
    override fun invalidate() = withState(viewModel) { data ->
        binding.viewFlipper.displayedChild =
            when {
                (data.event is Loading<*> || data.owner is Loading<*>) -> 0
                else -> 1
            }
    }

}
