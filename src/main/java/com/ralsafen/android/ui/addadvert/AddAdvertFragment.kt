/*
 * Drives the Mavericks screen for creating or editing an advert. onViewCreated starts the user,
 * advert, group, credit-cost and country fetches, then subscribes with onAsync to each async field
 * of AddAdvertViewState. Each failure is logged and shown as a toast, with a fallback text when
 * the error has no message. Each success fills the views, and the country, province and city
 * dropdowns are chained so that a pick fetches the next level and clears the levels below.
 * invalidate only toggles the placeholder and the finish button, and a successful adding result
 * leaves the screen.
 */
package com.ralsafen.android.ui.addadvert

import addadvert.AddAdvertArgs
import addadvert.AddAdvertClickListener
import addadvert.AddAdvertViewState
import addadvert.AddAdvertGroupSelectListener
import addadvert.AdvertResultCallback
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
import com.ralsafen.android.databinding.FragmentAddAdvertBinding
import java.util.UUID
import logging.ErrorLogger
import extensions.showToast
import app.profile.support.ProfileCheckedChangeListener
import com.ralsafen.android.util.setMaxNumberOfWords
import com.afollestad.vvalidator.form
import addadvert.CityItemClickListener
import addadvert.getLocalizedName
import com.ralsafen.android.util.displayCursorInEndOfText
import com.ralsafen.android.util.hasLocation
import kotlin.reflect.KProperty

class AddAdvertFragment : Fragment(R.layout.fragment_add_advert), MavericksView {

    /**
     * Public so that helpers such as ObserveAdvertImagesAction can reach the views through
     * fragment.binding.
     */
    val binding: FragmentAddAdvertBinding by viewBinding()

    /**
     * Public because CompleteSetupAdvertInfoAction reaches the view model through
     * fragment.viewModel to add or update the advert.
     */
    val viewModel: AddAdvertViewModel by fragmentViewModel()
    /**
     * Supplies uidAdvert, which onViewCreated passes to fetchAdvertByUid to load the advert being
     * edited.
     */
    private val navArgs: AddAdvertArgs by navArgs()

    /**
     * Registered in a property initializer, so the registration happens while the fragment is
     * being constructed, before it is started, as the Activity Result API requires.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        AdvertResultCallback(this, 0)
    )
    val locationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        AdvertResultCallback(this, 1)
    )

    // The image picker's launcher, as AddAdvertClickListener reads it
    @JvmField
    val launcher = imagePickerLauncher

    /**
     * Uninitialized, Success and Fail all count as not loading. For example, if only countries is
     * Loading, the placeholder shows and the button is disabled until that request settles.
     */
    override fun invalidate() = withState(viewModel) { state ->
        // Show the placeholder and block the button while any request is still loading
        val items = listOf(state.user, state.adding, state.advert, state.groups, state.countries, state.provinces, state.cities)
        val isLoading = items.any { it is Loading }
        binding.placeHolder.isVisible = isLoading
        binding.btnFinish.isEnabled = !isLoading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchCurrentUser()
        viewModel.fetchAdvertByUid(navArgs.uidAdvert)
        viewModel.fetchCurrentUserGroup()
        viewModel.fetchAdvertCreditCosts()
        viewModel.findAllCountry()

        // On success the fragment is popped, returning to the previous destination.
        viewModel.onAsync(AddAdvertViewState::adding, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val errorMsg = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(errorMsg)
            },
            onSuccess = {
                findNavController().popBackStack()
            }
        )

        // When the advert result is null, the form keeps its empty fields.
        viewModel.onAsync(AddAdvertViewState::advert, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val errorMsg = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(errorMsg)
            },
            onSuccess = { advert ->
                advert?.let {
                    binding.apply {
                        edNomAdvert.setText(it.title)
                        edDescription.setText(it.description)
                        switchMaterial.isChecked = it.hasLocation

                        // This relies on the type_adverts adapter set near the end of
                        // onViewCreated and on advertType being a valid index into it.
                        // ArrayAdapter.getItem throws for an index out of range.
                        val selectedGroup = edType.adapter.getItem(it.advertType)
                        // Passing false sets the text without filtering, so the dropdown list does
                        // not open.
                        edType.setText(selectedGroup.toString(), false)
                        // As a pick of that type: the group field is enabled (and checked) for a private advert only
                        edType.onItemClickListener.onItemClick(null, edType, it.advertType, 0)
                        edType.performValidation()

                        val countries = viewModel.countries.invoke() ?: emptyList()
                        // setText does not fire the country item listener, so the province and
                        // city fields are not cleared as they are on a user pick.
                        edCountry.setText(it.country, false)
                        edCountry.performValidation()

                        val provinces = viewModel.provinces.invoke() ?: emptyList()
                        edProvince.setText(it.state, false)
                        edProvince.performValidation()

                        val cities = viewModel.cities.invoke() ?: emptyList()
                        edCity.setText(it.city, false)
                        edCity.performValidation()
                    }
                    // The province and city lists of the advert's country and province
                    viewModel.fetchProvincesAndCities()
                    // Reads the current state once, so the images shown are the advert's stored
                    // paths followed by any Uris picked so far.
                    withState(viewModel, ObserveAdvertImagesAction(it, this))
                }
            }
        )

        viewModel.onAsync(AddAdvertViewState::groups, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val errorMsg = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(errorMsg)
            },
            onSuccess = { groups ->
                GroupDropdownCollector(this@AddAdvertFragment)(groups)
            }
        )

        // A null or empty list hides the recycler view. Unlike ObserveAdvertImagesAction, this
        // list holds only the picked Uris and not the advert's stored images.
        viewModel.onAsync(AddAdvertViewState::imagesUri, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val errorMsg = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(errorMsg)
            },
            onSuccess = { uriList ->
                val imagesPath = uriList?.map { it.toString() } ?: emptyList()
                binding.rvImages.isVisible = imagesPath.isNotEmpty()
                binding.rvImages.withModels(SetupImageRecyclerView(imagesPath, this@AddAdvertFragment))
            }
        )

        viewModel.onAsync(AddAdvertViewState::countries, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val errorMsg = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(errorMsg)
            },
            onSuccess = { countries ->
                val countriesName = countries?.map { it.getLocalizedName(getString(R.string.language_code)) } ?: emptyList()
                val countriesAdapter = ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, countriesName)
                binding.edCountry.setAdapter(countriesAdapter)

                binding.edCountry.setOnItemClickListener { view, _, position, _ ->
                    val country = viewModel.countries().orEmpty()[position]
                    // Stores the shown name together with the uid of the country at the same
                    // position.
                    viewModel.updateStateCountryAdvert(countriesName[position], country.uid)
                    viewModel.fetchProvinceByUidCountry(country.uid)
                    // The province and city values belong to the old country, so both are emptied.
                    // They are then re-validated, so the form reflects the empty fields.
                    binding.edProvince.setText(null, false)
                    binding.edCity.setText(null, false)
                    binding.edProvince.performValidation()
                    binding.edCity.performValidation()
                }
                binding.edCountry.displayCursorInEndOfText()
            }
        )

        viewModel.onAsync(AddAdvertViewState::provinces, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val errorMsg = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(errorMsg)
            },
            onSuccess = { provinces ->
                val provinceNames = provinces?.map { it.getLocalizedName(getString(R.string.language_code)) } ?: emptyList()
                val provinceAdapter = ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, provinceNames)
                binding.edProvince.setAdapter(provinceAdapter)

                binding.edProvince.setOnItemClickListener { view, _, position, _ ->
                    val province = viewModel.provinces().orEmpty()[position]
                    // This mirrors the country pick one level down. Cities are fetched by the
                    // country uid and the province uid together, and only the city field is reset.
                    viewModel.updateStateAdvert(provinceNames[position], province.uid)
                    viewModel.fetchCityByUids(Pair(province.uidCountry, province.uid))
                    binding.edCity.setText(null, false)
                    binding.edCity.performValidation()
                }
            }
        )

        viewModel.onAsync(AddAdvertViewState::cities, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val errorMsg = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(errorMsg)
            },
            onSuccess = { cities ->
                val cityNames = cities?.map { it.getLocalizedName(getString(R.string.language_code)) } ?: emptyList()
                val cityAdapter = ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, cityNames)
                binding.edCity.setAdapter(cityAdapter)
                binding.edCity.setOnItemClickListener(CityItemClickListener(this@AddAdvertFragment, cityNames))
            }
        )

        viewModel.onAsync(AddAdvertViewState::isLocationEnabled, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error ->
                ErrorLogger.log(error)
                val errorMsg = error.localizedMessage ?: getString(R.string.txt_error_occure)
                showToast(errorMsg)
            },
            onSuccess = {
                LocationEnabledCollector(this@AddAdvertFragment)(it)
            }
        )

        // Sets up the validation rules through the vvalidator form builder.
        form(SetupFormValidation(this))
        binding.toolbar.setNavigationOnClickListener(AddAdvertClickListener(this, 0))

        // Caps the title at 300 words. The description below uses the same limit.
        binding.edNomAdvert.setMaxNumberOfWords(300, SetupTitleClickListener(this))
        binding.edDescription.setMaxNumberOfWords(300, SetupDescriptionClickListener(this))

        binding.switchMaterial.setOnCheckedChangeListener(ProfileCheckedChangeListener(this))

        // This local shadows the fragment's resources. The positions in type_adverts are the
        // advertType values read back at edType when an advert loads.
        val resources = resources.getStringArray(R.array.type_adverts)
        val adapter = ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, resources)
        binding.edType.setAdapter(adapter)
        binding.edType.setOnItemClickListener(AddAdvertGroupSelectListener(this))
        // The switch's listener runs on changes only: the state starts from its current position.
        viewModel.updateStateLocationEnabled(binding.switchMaterial.isChecked)
    }

    companion object {
        /** The delegated properties of the fragment (the Java listeners read them). */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(AddAdvertFragment::binding, AddAdvertFragment::viewModel)
    }
}
