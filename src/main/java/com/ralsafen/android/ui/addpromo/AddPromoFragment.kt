/*
 * Provides the screen for creating or editing a promotion. On view creation it starts the
 * view-model loads and subscribes to each async state field, and each subscription fills a
 * dropdown, the image list or the form fields when its value arrives. The country, province and
 * city dropdowns are chained through the unshown listeners and `fetchProvincesAndCities`.
 * Submission first passes the form validator and then the picture and credit checks in
 * `setupPromoInfo`. `invalidate` disables submission while any tracked load is running.
 */
package com.ralsafen.android.ui.addpromo

import android.app.Activity
import app.media3.MediaUtils

import listeners.ActionClickListener
import app.ui.addpromo.AddPromoClickListener
import app.ui.addpromo.AddPromoFragmentArgs
import app.ui.addpromo.AddPromoItemClickListener
import app.ui.addpromo.AddPromoViewState
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.viewBinding
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.android.material.snackbar.Snackbar
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentAddPromoBinding
import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.Province
import extensions.showToast
import addadvert.ProvinceSelectListener
import addadvert.getLocalizedName
import logging.ErrorLogger
import cyrazo.handlers.CountryItemClickListener
import app.epoxy.models.AddPictureBindingModel
import app.epoxy.models.RemovablePictureBindingModel
import com.ralsafen.android.util.onTextChangedDebounced
import java.util.UUID

/**
 * As a `MavericksView`, it gets `invalidate` called whenever the view model's state changes.
 */
class AddPromoFragment : Fragment(R.layout.fragment_add_promo), MavericksView {

    private val binding: FragmentAddPromoBinding by viewBinding()

    val viewModel: AddPromoViewModel by fragmentViewModel()

    /**
     * Supplies `uidPromotion`, which selects the promotion to load on view creation.
     */
    private val args: AddPromoFragmentArgs by navArgs()

    /**
     * Registered during construction because the Activity Result API requires launchers to be
     * registered before the fragment is started. Registering later, for example from a click
     * handler, would throw.
     */
    val pickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The picked images go to the view model together; a cancel only says so.
            if (result.resultCode == Activity.RESULT_OK) {
                // The whole result intent goes to `MediaUtils`, and its return value is handed to
                // the view model in a single `addUri` call.
                viewModel.addUri(MediaUtils.getMediaExtraInfo(this, result.data))
            } else if (result.resultCode == Activity.RESULT_CANCELED) {
                showToast(R.string.txt_operation_cancel)
            }
        }

    /**
     * The loads are started before the subscriptions are registered. Each `onAsync` below gets a
     * freshly generated `UniqueOnly` id, so each of the seven subscriptions has its own key, and
     * that key changes every time the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchCurrentUser()

        viewModel.fetchCurrentUserEstablishment()

        viewModel.findPromotionByUid(args.uidPromotion)

        viewModel.fetchPromotionCreditCost()

        viewModel.findAllCountry()

        viewModel.onAsync(
            AddPromoViewState::promotion,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { e -> showError(e) },
            onSuccess = {
                bindPromotion(it)
            }
        )

        viewModel.onAsync(
            AddPromoViewState::establishments,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { e -> showError(e) },
            onSuccess = {
                bindEstablishments(it)
            }
        )

        // A successful save or update leaves the screen, so a failure keeps the user on the form
        // with a toast.
        viewModel.onAsync(
            AddPromoViewState::addingPromo,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { e -> showError(e) },
            onSuccess = {
                this@AddPromoFragment.findNavController().navigateUp()
            }
        )

        viewModel.onAsync(
            AddPromoViewState::imagesUri,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { e -> showError(e) },
            onSuccess = {
                bindImages(it)
            }
        )

        viewModel.onAsync(
            AddPromoViewState::countries,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { e -> showError(e) },
            onSuccess = {
                bindCountries(it)
            }
        )

        viewModel.onAsync(
            AddPromoViewState::provinces,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { e -> showError(e) },
            onSuccess = {
                bindProvinces(it)
            }
        )

        viewModel.onAsync(
            AddPromoViewState::cities,
            UniqueOnly(UUID.randomUUID().toString()),
            onFail = { e -> showError(e) },
            onSuccess = {
                bindCities(it)
            }
        )

        // Navigation clicks go through `AddPromoClickListener` with code 0; other codes (1 and 2)
        // are used below for other actions.
        binding.toolbar.setNavigationOnClickListener(AddPromoClickListener(this, 0))

        // The title goes through `onTextChangedDebounced` with 300 rather than per keystroke, so
        // the view-model state can trail the visible text for a moment.
        binding.edName.onTextChangedDebounced(300) {
            viewModel.updateStateTitlePromo(it)
        }

        binding.edDescription.onTextChangedDebounced(300) {
            viewModel.updateStateDescriptionPromo(it)
        }

        // `submitWith` runs `setupPromoInfo` only after all five inputs pass validation. The
        // establishment field is not part of the validation.
        form {
            input(binding.edName) {
                isNotEmpty()
            }
            input(binding.edDescription) {
                isNotEmpty()
            }
            input(binding.edCountry) {
                isNotEmpty()
            }
            input(binding.edState) {
                isNotEmpty()
            }
            input(binding.edCity) {
                isNotEmpty()
            }
            submitWith(binding.btnFinish) {
                setupPromoInfo()
            }
        }
    }

    /**
     * Every async failure is logged, then shown as a toast. The generic error string is used when
     * the throwable has no message.
     */
    private fun showError(e: Throwable) {
        ErrorLogger.log(e)
        showToast(e.localizedMessage ?: getString(R.string.txt_error_occure))
    }

    /**
     * Loading a promotion starts the province and city loads, which fill the dependent dropdowns.
     * Passing `false` to `setText` puts in the saved text without filtering or popping up the
     * dropdown list.
     */
    private fun bindPromotion(promotion: Promotion) {
        binding.promotion = promotion

        viewModel.fetchProvincesAndCities()

        binding.edCountry.setText(promotion.country, false)
        binding.edState.setText(promotion.state, false)
        binding.edCity.setText(promotion.city, false)

        withState(viewModel) {
            // Picked URIs are appended after the promotion's stored image strings, the same order
            // `bindImages` uses.
            val uris = it.imagesUri().orEmpty().map { uri -> uri.toString() }

            val allImages = promotion.images
                .plus(
                    uris
                )

            setupImageRecyclerView(allImages)
        }
    }

    /**
     * The adapter shows each `Establishment` through its `toString`. The current promotion's
     * establishment is preselected by matching `uidEstablishment`. If no entry matches, the text
     * is set to null.
     */
    private fun bindEstablishments(establishments: List<Establishment>) {

        binding.edEstablishment.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_simple_dropdown,
                establishments
            )
        )

        withState(viewModel) {
            val promotion = it.promotion()
            if (promotion != null) {
                val establishment = establishments.find { item -> item.uid == promotion.uidEstablishment }
                binding.edEstablishment.setText(establishment?.name, false)
            }
        }

        // The listener receives the full list, so it can map a clicked position back to an
        // establishment.
        binding.edEstablishment.onItemClickListener =
            AddPromoItemClickListener(this, establishments, 1)
    }

    /**
     * An empty list leaves the previous adapter and listener in place. `countries` and
     * `countryUidList` are built from the same list, so index i in one refers to the same country
     * as index i in the other.
     */
    private fun bindCountries(countryList: List<Country>) {
        if (countryList.isNotEmpty()) {
            val countryLanguage = resources.getString(R.string.language_code)

            val countries = countryList.map {
                it.getLocalizedName(countryLanguage)
            }

            val countryUidList = countryList.map {
                it.uid
            }

            binding.edCountry.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_simple_dropdown,
                    countries
                )
            )

            binding.edCountry.onItemClickListener = CountryItemClickListener(
                this,
                countries,
                countryUidList
            )
        }
    }

    private fun bindProvinces(provinceList: List<Province>) {
        if (provinceList.isNotEmpty()) {
            val provinceLanguage = resources.getString(R.string.language_code)

            val provinces = provinceList.map {
                it.getLocalizedName(provinceLanguage)
            }

            val provinceUidList = provinceList.map {
                it.uid
            }

            // The country uid is read from the first province only, and that single uid goes to
            // the listener for the whole list. The empty check above keeps index 0 valid.
            val countryUid = provinceList[0].uidCountry

            binding.edState.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_simple_dropdown,
                    provinces
                )
            )

            binding.edState.onItemClickListener =
                ProvinceSelectListener(this, provinces, provinceUidList, countryUid)
        }
    }

    /**
     * Unlike countries and provinces, only localized names are passed to the listener, without
     * uids.
     */
    private fun bindCities(cities: List<City>) {
        if (cities.isNotEmpty()) {
            val cityLanguage = resources.getString(R.string.language_code)

            val cityList = cities.map { it.getLocalizedName(cityLanguage) }

            binding.edCity.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_simple_dropdown,
                    cityList
                )
            )

            binding.edCity.onItemClickListener =
                AddPromoItemClickListener(this, cityList, 0)
        }
    }

    /**
     * Stored images come first, then picked URIs as strings. For example, stored [a, b] and picked
     * [u1] produce [a, b, u1]. With no promotion loaded, only the picked ones are shown.
     */
    private fun bindImages(uris: List<Uri>) {
        withState(viewModel) {
            val images = it.promotion()?.images ?: emptyList()

            setupImageRecyclerView(
                images.plus(uris.map { uri -> uri.toString() })
            )
        }
    }

    /**
     * The add-picture tile always comes first under a fixed id. Each image string then serves as
     * both the model id and the value handed to its remove listener.
     */
    private fun setupImageRecyclerView(images: List<String>) {
        binding.recyclerView.withModels {
            add(
                AddPictureBindingModel()
                    .id("add-picture")
                    .clickListener(
                        AddPromoClickListener(
                            this@AddPromoFragment,
                            1
                        )
                    )
            )
            images.forEach {
                add(
                    RemovablePictureBindingModel()
                        .id(it)
                        .imageUrl(it)
                        .removeClickListener(
                            ActionClickListener(
                                this@AddPromoFragment,
                                it
                            )
                        )
                )
            }
        }
    }

    /**
     * The checks run in a fixed order: at least one picture, a loaded user, a loaded credit cost,
     * then enough credit. The first failing check stops the save. A missing user or cost returns
     * without any message.
     */
    private fun setupPromoInfo() {
        withState(viewModel) {
            val photosUri = it.imagesUri()

            // Without a loaded promotion, a new `Promotion()` is used, and the add-or-update
            // choice below depends on its `createdAt`.
            val promotion = it.promotion() ?: Promotion()

            if (photosUri.orEmpty().isEmpty() && promotion.images.orEmpty().isEmpty()) {
                showToast(
                    R.string.txt_select_at_least_one_picture
                )
                return@withState
            }

            val user = it.user() ?: return@withState

            val creditCost = it.creditCost() ?: return@withState

            // Equal credit is enough. For example, credit 5 with cost 5 proceeds, while credit 4
            // with cost 5 shows the snackbar, whose action uses click code 2.
            if (user.credit < creditCost.credit) {
                val snackBar = Snackbar.make(requireView(), R.string.insufficient_credit, Snackbar.LENGTH_LONG)
                snackBar.setAction(R.string.txt_add, AddPromoClickListener(this, 2))
                snackBar.show()
                return@withState
            }

            // A `createdAt` value marks an already stored promotion, so it is updated. Otherwise
            // it is added.
            if (promotion.createdAt == null) {
                viewModel.addPromotion(promotion)
            } else {
                viewModel.updatePromotion(promotion)
            }
        }
    }

    /**
     * Only these seven fields count as loading; `imagesUri` and `creditCost` do not. While any of
     * the seven is `Loading`, the placeholder shows and the finish button is disabled, which also
     * blocks a second submit during `addingPromo`.
     */
    override fun invalidate() {
        withState(viewModel) {
            val loadings = listOf(
                it.user,
                it.promotion,
                it.addingPromo,
                it.establishments,
                it.countries,
                it.provinces,
                it.cities
            )

            val isAnyLoading = loadings.any { async -> async is Loading<*> }

            binding.placeHolder.visibility = if (!isAnyLoading) View.GONE else View.VISIBLE

            binding.btnFinish.isEnabled = !isAnyLoading
        }
    }
}
