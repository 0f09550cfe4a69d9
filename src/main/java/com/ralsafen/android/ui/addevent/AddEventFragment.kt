/*
 * Collects a new or edited event over a two-page form and saves it once the user picks a location.
 * onViewCreated starts all loads on the Mavericks view model and subscribes to each async state
 * field, and each result fills a part of the binding. Picked images go to the view model and are
 * shown after the event's stored images. Saving passes through eventInfoUpdater, which checks the
 * pictures and the credit and then opens the location picker. invalidate shows a placeholder and
 * disables the main buttons while any tracked request is loading.
 */
package com.ralsafen.android.ui.addevent

import app.ui.event2.AddEventFragmentArgs
import app.ui.event2.AddEventViewState
import app.ui.event2.ActivityResultHandler
import com.google.android.material.snackbar.Snackbar
import com.draveren.leku.LocationPickerActivity
import app.ui.event2.AddEventClickListener
import app.ui.event2.ItemClickListener
import app.media3.MediaUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentAddEventBinding
import com.ralsafen.android.itemEventDate
import com.ralsafen.android.itemEventImage
import extensions.showToast
import logging.Logger
import validation.addFormValidation
import java.util.Date
import java.util.UUID

class AddEventFragment : Fragment(R.layout.fragment_add_event), MavericksView {

    val binding: FragmentAddEventBinding by viewBinding()

    val viewModel: AddEventViewModel by fragmentViewModel()

    private val navArgs by navArgs<AddEventFragmentArgs>()

    /**
     * Picks one image through the system content chooser; a picker that returns OK without a URI
     * adds nothing, and any other result code only shows the cancel toast.
     */
    private val pickImagesHandler =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { viewModel.addImageUri(it) }
            } else {
                showToast(getString(R.string.txt_operation_cancel))
            }
        }

    /**
     * Receives the location picker's result; a cancelled pick or a result without data does
     * nothing, so the save flow simply stops.
     */
    private val pickLocationHandler =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                // A missing extra reads as 0.0, the same value eventInfoUpdater treats as "no
                // location set" when it prefills the picker.
                val latitude = data.getDoubleExtra("latitude", 0.0)
                val longitude = data.getDoubleExtra("longitude", 0.0)
                viewModel.setLocation(latitude, longitude)
            }
        }

    // The gallery picker's result (any number of images), launched by AddEventClickListener.
    @JvmField
    val mediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { ActivityResultHandler(this, 0).onActivityResult(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All loads start here, and their results arrive through the onAsync subscriptions below,
        // in whatever order the requests finish.
        viewModel.fetchCurrentUser()

        viewModel.findEventByUid(navArgs.uidEvent)

        viewModel.fetchCategoryEvent()

        viewModel.fetchCurrentUserEstablishment()

        viewModel.fetchEventCreditCost()

        viewModel.findAllCountry()

        // Each subscription gets its own id so that it is delivered only once per value.
        viewModel.onAsync(AddEventViewState::event, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                Logger.error(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { event ->
                binding.event = event
                viewModel.fetchProvincesAndCities()
                setupDateRecyclerView(event.dates)
                binding.addressLayout.country.setText(event.country, false)
                binding.addressLayout.state.setText(event.state, false)
                binding.addressLayout.city.setText(event.city, false)
                withState(viewModel) { state ->
                    // An event loaded for editing after the categories shows its category too.
                    state.eventCategories()?.let { eventCategoryUpdater(it, this)(state) }
                    val imagesUri = state.imagesUri()?.map { it.toString() } ?: emptyList()
                    // Stored image URLs come first and newly picked URIs after them; the imagesUri
                    // subscription builds the list in the same order, so either update gives the
                    // same list.
                    setupImageRecyclerView(event.images + imagesUri)
                }
            })

        viewModel.onAsync(AddEventViewState::pageIndex, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                Logger.error(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { pageIndex ->
                binding.identityLayout.root.isVisible = pageIndex == 0
                binding.addressLayout.root.isVisible = pageIndex == 1
                observePageIndexPage(pageIndex)
            })

        viewModel.onAsync(AddEventViewState::imagesUri, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                Logger.error(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { imagesUri ->
                withState(viewModel) { state ->
                    val storedImages = state.event()?.images ?: emptyList()
                    setupImageRecyclerView(storedImages + imagesUri.map { it.toString() })
                }
            })

        viewModel.onAsync(AddEventViewState::eventCategories, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                Logger.error(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = CategoryListHandler(this))

        viewModel.onAsync(AddEventViewState::establishments, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                Logger.error(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { establishments ->
                val adapter = ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, establishments)
                binding.identityLayout.autoCompleteEstablishment.setAdapter(adapter)
                binding.identityLayout.autoCompleteEstablishment.onItemClickListener = ItemClickListener(this, establishments, 0)
            }
        )

        viewModel.onAsync(AddEventViewState::savingEvent, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                Logger.error(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { entityId ->
                showToast(getString(R.string.txt_success_add_event, entityId))

                findNavController().navigate(R.id.mainFragment, null,
                    navOptions {
                        // Removing this fragment from the back stack, inclusive, keeps the back
                        // button from returning to a form that was already saved.
                        popUpTo(R.id.addEventFragment) { inclusive = true }
                    })
            })

        viewModel.onAsync(AddEventViewState::countries, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                Logger.error(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = CountryListHandler(this)
        )

        viewModel.onAsync(AddEventViewState::provinces, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                Logger.error(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = ProvinceListHandler(this)
        )

        viewModel.onAsync(AddEventViewState::cities, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { throwable ->
                Logger.error(throwable)
                showToast(throwable.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = CityListHandler(this)
        )

        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnPrev.setOnClickListener {
            viewModel.prevPage()
        }

        binding.addressLayout.btnNext.setOnClickListener {
            viewModel.nextPage()
        }

        binding.addressLayout.btnPrev.setOnClickListener {
            viewModel.prevPage()
        }

        binding.addressLayout.btnPickImages.setOnClickListener {
            pickImagesHandler.launch(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"))
        }

        binding.btnNext.setOnClickListener {
            viewModel.nextPage()
        }

        binding.btnSave.setOnClickListener {
            // The save check runs on a state snapshot taken at the moment of the click, not on a
            // stored copy.
            withState(viewModel, eventInfoUpdater(this))
        }

        // The date and the starting and ending hours open their pickers.
        binding.identityLayout.date.setOnClickListener(AddEventClickListener(this, 4))
        binding.identityLayout.startTime.setOnClickListener(AddEventClickListener(this, 3))
        binding.identityLayout.endTime.setOnClickListener(AddEventClickListener(this, 2))

        setupFormValidation()
    }

    // Saving: at least one picture and enough credit, then the location picker, whose result saves
    // the event (pickLocationHandler).
    private fun eventInfoUpdater(
        fragment: AddEventFragment
    ): (AddEventViewState) -> Unit {
        return {
            val imagesUri = it.imagesUri()
            val images = it.event()?.images
            // Fails only when neither picked URIs nor stored event images exist; editing an event
            // that already has pictures passes without new picks.
            if (imagesUri.isNullOrEmpty() && images.isNullOrEmpty()) {
                MediaUtils.showToastRes(fragment, R.string.txt_select_at_least_one_picture)
            } else if (it.user() != null && it.creditCost() != null) {
                val credit = it.user()!!.credit
                val creditCost = it.creditCost()!!.credit

                // For example, a credit of 3 against a cost of 5 shows the insufficient-credit
                // snackbar, while 5 against 5 goes on to the picker.
                if (credit < creditCost) {
                    Snackbar.make(
                        fragment.requireView(),
                        R.string.insufficient_credit,
                        Snackbar.LENGTH_LONG
                    ).apply {
                        // The snackbar action reuses AddEventClickListener with case 5, the same
                        // listener the date and time fields use with other cases.
                        setAction(R.string.txt_add, AddEventClickListener(
                            fragment,
                            5
                        ))
                    }.show()
                } else {

                    val intentBuilder = LocationPickerActivity.Builder()
                        .withDefaultLocaleSearchZone()
                        .withLegacyLayout()
                        .withGoogleTimeZoneEnabled()
                        .withUnnamedRoadHidden()
                    // An existing event reopens the picker at its saved coordinates.
                    withState(fragment.viewModel) { state ->
                        state.event()
                            ?.let {
                                // Exactly (0.0, 0.0) counts as an unset location and is not passed
                                // to the picker, so the picker opens at its own default.
                                if(!(it.latitude == 0.0 && it.longitude == 0.0)) {
                                    intentBuilder.withLocation(it.latitude, it.longitude)
                                }
                            }

                    }
                    val intent =
                        intentBuilder.build(fragment.requireContext().applicationContext)

                    fragment.pickLocationHandler.launch(intent, null)
                }
            }
        }
    }

    /**
     * Rebuilds the date list from scratch; each row's stable id is the date's millisecond
     * timestamp.
     */
    private fun setupDateRecyclerView(dates: List<Date>) {
        binding.addressLayout.recyclerDates.withModels {
            dates.forEach { date ->
                itemEventDate {
                    id(date.time)
                    date(date)
                }
            }
        }
    }

    /**
     * Each string serves as both the row id and the image address, so stored URLs and content URIs
     * load through the same item.
     */
    private fun setupImageRecyclerView(images: List<String>) {
        binding.identityLayout.recyclerImages.withModels {
            images.forEach { image ->
                itemEventImage {
                    id(image)
                    imageUrl(image)
                }
            }
        }
    }

    private fun setupFormValidation() {
        // Begin for text validation
        addFormValidation { utils ->
            with(binding) {
                utils.setUpTextInputLayoutValidation(eventTitle)
                utils.setUpTextInputLayoutValidation(eventDescription, R.string.txt_error_required_field)
                utils.setUpTextInputLayoutValidation(eventDate, R.string.txt_error_required_field)
                utils.setUpTextInputLayoutMaxLength(eventTitle)
                utils.setUpTextInputLayoutMaxLength(eventDescription)
            }
        }

        // The second group covers the fields inside both page layouts; the summary gets only a
        // length limit and is not required.
        addFormValidation { utils ->
            with(binding.identityLayout) {
                utils.setUpTextInputLayoutValidation(eventCategory, R.string.txt_error_required_field)
                utils.setUpTextInputLayoutValidation(establishmentLayout, R.string.txt_error_required_field)
                utils.setUpTextInputLayoutMaxLength(eventSummary)
            }

            with(binding.addressLayout) {
                utils.setUpTextInputLayoutValidation(countryLayout, R.string.txt_error_required_field)
                utils.setUpTextInputLayoutValidation(addressLine, R.string.txt_error_required_field)
                utils.setUpTextInputLayoutValidation(localityLayout, R.string.txt_error_required_field)

                utils.setUpTextInputLayoutValidation(adminAreaLevel1Layout, R.string.txt_error_required_field)
            }
        }
        // End for text validation
    }

    /**
     * Called by Mavericks on each state change, and it redraws only the loading indicator and
     * button states.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val isLoading = state.run {
            // Establishments, credit cost and picked images are not counted, so those loads do not
            // show the placeholder.
            user is Loading
                    || event is Loading
                    || eventCategories is Loading
                    || savingEvent is Loading
                    || countries is Loading
                    || provinces is Loading
                    || cities is Loading
        }

        binding.placeHolder.isVisible = isLoading

        // Only the fragment-level save, previous and next buttons are disabled here; the address
        // page's own previous and next buttons stay active during loading.
        binding.btnSave.isEnabled = !isLoading
        binding.btnPrev.isEnabled = !isLoading
        binding.btnNext.isEnabled = !isLoading
    }
}
