/*
 * Drives a three-step form for an establishment, backed by a Mavericks view model. On view
 * creation it starts the data loads and subscribes to each async state property. Loaded lists fill
 * the dropdowns, the loaded establishment fills the form, a page index switches the shown step,
 * and a successful save navigates up. Text fields, the day selector, the buttons, the picker
 * launchers and the closing-time callbacks push input back into view-model state. invalidate only
 * shows a placeholder and locks two step buttons while anything loads, and the helpers at the end
 * build the Epoxy picture list.
 */
package com.ralsafen.android.ui.cyrazo

import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentCyraZoBinding
import fragments.onViewLifecycle
import cyrazo.handlers.ActivityResultHandler
import cyrazo.handlers.CyraZoViewState
import cyrazo.handlers.EstablishmentArgs
import cyrazo.handlers.EstablishmentClickListener
import cyrazo.handlers.SelectionItemClickListener
import logging.Logger
import app.media3.MediaUtils
import com.ralsafen.android.util.onTextChangedDebounced
import java.util.UUID
import app.epoxy.models.pictureItem
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import kotlin.reflect.KProperty
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import java.util.Date
import timber.log.Timber
import com.afollestad.vvalidator.form

/**
 * Mavericks calls invalidate on every state change, and that only sets the placeholder and the
 * button locks. Each one-off result (loaded lists, page changes, the save) arrives instead through
 * an onAsync subscription set up in onViewCreated.
 */
class CyraZoFragment: Fragment(R.layout.fragment_add_establishment), MavericksView {

    val binding by viewBinding<FragmentCyraZoBinding>()
    /**
     * Supplies uidEstablishment, the key of the establishment fetched in onViewCreated.
     */
    private val navArgs: EstablishmentArgs by navArgs()
    /**
     * fragmentViewModel scopes the view model to this fragment, so its state survives the view
     * being destroyed and rebuilt while the fragment lives.
     */
    val viewModel: CyraZoViewModel by fragmentViewModel()

    /**
     * Launchers are registered in field initializers because the Activity Result API requires
     * registration before the fragment reaches STARTED. Both share ActivityResultHandler and
     * differ only in the number passed.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this,0)
    )

    val locationPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultHandler(this,1)
    )

    /** The image picker's launcher, as the Java click listener reads it. */
    @JvmField
    val activityResultLauncher: ActivityResultLauncher<Intent> = imagePickerLauncher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The loads are started before any subscription exists, and the subscriptions below pick
        // up their results from view-model state.
        viewModel.fetchCurrentUser()
        viewModel.fetchCategoryEstablishment()
        viewModel.fetchEstablishmentByUid(navArgs.uidEstablishment)
        viewModel.fetchEstablishmentCreditCost()
        viewModel.findAllCountry()

        // Each onAsync runs onSuccess when its property becomes Success and onFail when it becomes
        // Fail. Load failures are only logged, while the save and the establishment also show a
        // toast. A page index here replaces whatever step is shown.
        viewModel.onAsync(
            asyncProp = CyraZoViewState::pageIndex,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Logger.message(it.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { pageIndex -> showStep(pageIndex) }
        )

        // This subscription lists only the picked URIs, while ObserveEstablishImagesHandler puts
        // the establishment's saved images ahead of them. URIs become strings because
        // setupImageRecyclerView uses each path as the model id.
        viewModel.onAsync(
            asyncProp = CyraZoViewState::imagesUri,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Logger.message(it.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { imagesUri ->
                binding.timetableImageBinding.imagesRecycler.setImageItems(
                    setupImageRecyclerView(imagesUri.map { it.toString() }, this)
                )
            }
        )

        // One list feeds the adapter, the selection callback and the click listener, so a clicked
        // position matches the category shown. This listener is told apart from the subcategory
        // one only by the number passed: 0 here, 1 below.
        viewModel.onAsync(
            asyncProp = CyraZoViewState::categoryEstablishment,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Logger.message(it.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { categories ->
                val adapter = ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, categories)
                binding.lytIdentity.edCategoryEstablish.setAdapter(adapter)
                withState(viewModel, setupCategoryEstablish(categories, this))
                binding.lytIdentity.edCategoryEstablish.setOnItemClickListener(
                    SelectionItemClickListener(categories, this, 0)
                )
            }
        )

        // Repeats the category wiring for subcategories, replacing the adapter with each new list
        // and using listener number 1.
        viewModel.onAsync(
            asyncProp = CyraZoViewState::subCategoryEstablishment,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Logger.message(it.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { subCategories ->
                binding.lytIdentity.edSubCategoryEstablish.setAdapter(
                    ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, subCategories)
                )
                withState(viewModel, CyraZoFragmentSetupSubCategoryEstablish1(subCategories, this))
                binding.lytIdentity.edSubCategoryEstablish.setOnItemClickListener(
                    SelectionItemClickListener(subCategories, this, 1)
                )
            }
        )

        // A successful save leaves the form with navigateUp. A failed one logs, shows a toast and
        // stays on the form, so the entered values remain in state for another try.
        viewModel.onAsync(
            asyncProp = CyraZoViewState::adding,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Logger.error(it)
                MediaUtils.showToast(this, it.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { findNavController().navigateUp() }
        )

        // The loaded establishment goes to observeEstablish. A load failure is logged and toasted,
        // but the form stays open.
        viewModel.onAsync(
            asyncProp = CyraZoViewState::establishment,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Logger.error(it)
                MediaUtils.showToast(this,it.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { establishment ->
                observeEstablish(establishment, this)
            }
        )

        // Countries, provinces and cities follow one pattern: replace the dropdown's adapter with
        // the new list, then pass that same list to its observeEstablish helper.
        viewModel.onAsync(
            asyncProp = CyraZoViewState::countries,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Logger.message(it.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { countries ->
                binding.lytAddress.edCountry.setAdapter(
                    ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, countries)
                )
                observeEstablishCountry(countries, this)
            }
        )

        viewModel.onAsync(
            asyncProp = CyraZoViewState::provinces,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Logger.message(it.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { provinces ->
                binding.lytAddress.edProvince.setAdapter(
                    ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, provinces)
                )
                observeEstablishProvince(provinces, this)
            }
        )

        viewModel.onAsync(
            asyncProp = CyraZoViewState::cities,
            deliveryMode = UniqueOnly(UUID.randomUUID().toString()),
            onFail = {
                Logger.message(it.localizedMessage ?: getString(R.string.txt_error_occure))
            },
            onSuccess = { cities ->
                binding.lytAddress.edCity.setAdapter(
                    ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, cities)
                )
                observeEstablishCity(cities, this)
            }
        )

        // The toolbar, step buttons and image buttons all use EstablishmentClickListener, told
        // apart only by the number passed.
        binding.toolbar.setNavigationOnClickListener(EstablishmentClickListener(this,0))
        binding.btnStepTimetable.setOnClickListener(EstablishmentClickListener(this,1))
        binding.btnStepImage.setOnClickListener(EstablishmentClickListener(this,2))
        binding.timetableImageBinding.apply {
            btnAddImage.setOnClickListener(EstablishmentClickListener(this@CyraZoFragment,8))
            btnCamera.setOnClickListener(EstablishmentClickListener(this@CyraZoFragment,4))
            btnGallery.setOnClickListener(EstablishmentClickListener(this@CyraZoFragment,5))
            btnDeleteImage.setOnClickListener(EstablishmentClickListener(this@CyraZoFragment,6))
        }

        // Field text is stored through view-model setters. The values therefore live in state,
        // which the finish button's withState call hands to its callback.
        binding.lytIdentity.edEmailEstablish.onTextChangedDebounced(300) { viewModel.setEmail(it) }
        binding.lytIdentity.edDescriptionEstablish.onTextChangedDebounced(300) { viewModel.setDescription(it) }
        binding.lytIdentity.edNameEstablish.onTextChangedDebounced(300) { viewModel.setName(it) }
        binding.lytIdentity.edPhoneEstablish.onTextChangedDebounced(300) { viewModel.setPhone(it) }
        binding.lytAddress.edDetailedAddress.onTextChangedDebounced(300) { viewModel.setDetailedAddress(it) }
        // The day selector reports its selection through its own listener, not through debounced
        // text.
        binding.timetableImageBinding.daySelector.setDaySelectionChangedListener { viewModel.setOpeningDays(it) }

        onViewLifecycle { viewModel.validateIdentity() }
        onViewLifecycle { viewModel.validateAddress() }
        onViewLifecycle { viewModel.validateTimetable() }

        // The identity and address steps go on only when their required fields pass their rules; the last step's
        // save checks the pictures and the credit, then asks for the place on the map (its result saves).
        form(PersonalInfoFormValidation(this))
        form(AddressFormValidation(this))
        binding.btnStepFinish.setOnClickListener { withState(viewModel, EstablishmentInfoCallback(this)) }
        // The closing hour field opens its time picker (the other hour fields are set above, codes 4 to 6).
        binding.stepDetails.closingTimeInput.setOnClickListener(EstablishmentClickListener(this, 3))

        // Shows the first step at once, without waiting for pageIndex; a later pageIndex result
        // can switch it.
        showStep(0)
    }

    /**
     * Only the placeholder and two buttons change here; every field and list is updated by the
     * onAsync subscriptions instead.
     */
    override fun invalidate() = withState(viewModel) { state ->
        val loadingStates = listOf(
            state.user,
            state.adding,
            state.categoryEstablishment,
            state.subCategoryEstablishment,
            state.establishment,
            state.countries,
            state.provinces,
            state.cities
        )
        // For example, if only cities is Loading, between is true, so the placeholder shows and
        // the image and finish buttons are disabled. Once all eight are out of Loading it is
        // false. The timetable button is never disabled here.
        val between = loadingStates.any { it is Loading }
        binding.placeHolder.isVisible = between
        binding.btnStepImage.isEnabled = !between
        binding.btnStepFinish.isEnabled = !between
    }

    /**
     * Time-picker callback for the closing hour. The Date goes to view-model state, while only the
     * formatted text goes to the field.
     */
    class SetClosingTime(
        private val fragment: CyraZoFragment
    ) : (Date, String) -> Unit {
        override fun invoke(date: Date, formattedDate: String) {
            fragment.viewModel.updateStateClosingDateEstablish(date)
            fragment.binding.stepDetails.closingTimeInput.setText(formattedDate)
        }
    }

    /**
     * Works like SetClosingTime for the Saturday closing hour, and also logs the chosen Date
     * through Timber at debug level.
     */
    class SetClosingTimeSaturday(
        private val fragment: CyraZoFragment
    ) : (Date, String) -> Unit {
        override fun invoke(date: Date, formattedDate: String) {
            fragment.viewModel.updateStateClosingDateSaturdayEstablish(date)
            fragment.binding.stepDetails.closingTimeSaturdayInput.setText(formattedDate)
            Timber.d(date.toString())
        }
    }

    companion object {
        /** The delegated properties of this fragment, as the Java listeners read them. */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> =
            arrayOf(CyraZoFragment::binding, CyraZoFragment::navArgs, CyraZoFragment::viewModel)
    }

    /**
     * Switches the ViewFlipper to pageIndex and shows only that step's navigation bar.
     */
    fun showStep(pageIndex: Int){
        binding.viewFlipper.displayedChild = pageIndex

        // ViewFlipper wraps an index past the last child to 0 and a negative one to the last
        // child. Values other than 0, 1 and 2 have no branch here, so the navigation bars then
        // keep their previous visibility.
        when(pageIndex){
            0 -> {
                binding.lytNavigation0.visibility = View.VISIBLE
                binding.lytNavigation1.visibility = View.GONE
                binding.lytNavigation2.visibility = View.GONE
            }

            1 -> {
                binding.lytNavigation0.visibility = View.GONE
                binding.lytNavigation1.visibility = View.VISIBLE
                binding.lytNavigation2.visibility = View.GONE
            }

            2 -> {
                binding.lytNavigation0.visibility = View.GONE
                binding.lytNavigation1.visibility = View.GONE
                binding.lytNavigation2.visibility = View.VISIBLE
            }
        }

    }


}

/**
 * The image list of the establishment form: one picture per path (saved images' URLs and picked
 * URIs as strings); clicking a picture removes it from the form (CyraZoViewModel.removeImageUrl).
 * Each path is its model id, so the paths must be distinct.
 */
fun setupImageRecyclerView(imagePaths: List<String>, fragment: CyraZoFragment): (EpoxyController) -> Unit =
    { controller ->
        imagePaths.forEach { filePath ->
            controller.pictureItem {
                id(filePath)
                imageUrl(filePath)
                // The lambda captures filePath, so each picture removes its own path; the click's
                // argument is ignored.
                clickListener { _ -> fragment.viewModel.removeImageUrl(filePath) }
            }
        }
    }

/** Shows the models [buildModels] adds, in place of the list's current ones. */
fun EpoxyRecyclerView.setImageItems(buildModels: (EpoxyController) -> Unit) = withModels(buildModels)

/** Selects the establishment's category in the identity step once the categories are loaded. */
fun setupCategoryEstablish(categories: List<com.ralsafen.android.domain.entity.CategoryEstablishment>, fragment: CyraZoFragment) =
    CategoryEstablishCallback(categories, fragment)
