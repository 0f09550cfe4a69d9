/*
 * Loads the signed-in user and the country list each time the screen starts, then fills the form
 * from the view model's Async state as results arrive. The user's arrival requests provinces and
 * cities, and each list's arrival installs a dropdown adapter and a listener that receives the
 * names in display order. Text fields push debounced edits into the state, and saving sends the
 * state's user, not the field texts, to updateUser. While any load or the save is pending, a
 * placeholder covers the form and the save button is disabled.
 */
package com.ralsafen.android.ui.edituserinfo

import addadvert.CityItemClickListener
import addadvert.ProvinceSelectListener
import addadvert.getLocalizedName
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.edituser.listeners.EditUserInfoItemClickListener
import app.edituser.listeners.EditUserInfoViewState
import com.afollestad.vvalidator.form
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentEditUserInfoBinding
import com.ralsafen.android.util.onTextChangedDebounced
import cyrazo.handlers.CountryItemClickListener
import extensions.showToast
import logging.ErrorLogger
import java.util.UUID
import kotlin.reflect.KProperty

/**
 * Edit my profile (nav_edit_user): name, e-mail, phone, gender, age range, country, province and
 * city, saved to users/{uid}. The dropdown listeners are the shared ones of the profile forms
 * (country, province, city) and [EditUserInfoItemClickListener] (gender 0, age range 1).
 */
class EditUserInfoFragment : Fragment(R.layout.fragment_edit_user_info), MavericksView {

    val binding: FragmentEditUserInfoBinding by FragmentViewBindingDelegate(FragmentEditUserInfoBinding::class.java, this)
    val viewModel: EditUserInfoViewModel by fragmentViewModel()

    override fun onStart() {
        super.onStart()
        // Both loads run again on every start, so returning to the screen refreshes the user and
        // the countries.
        viewModel.fetchCurrentUser()
        viewModel.findAllCountry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Each field updates the state 300 ms after the last keystroke rather than on every
        // change.
        binding.etFirstname.onTextChangedDebounced(300) { viewModel.updateStateDisplayNameUser(it) }
        binding.etLastname.onTextChangedDebounced(300) { viewModel.updateStateEmailUser(it) }
        binding.etUserPhone.onTextChangedDebounced(300) { viewModel.updateStatePhoneNumberUser(it) }

        val genders = resources.getStringArray(R.array.genders)
        binding.edGender.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, genders))
        // The last argument tells the shared listener which field was picked: 0 for gender, 1 for
        // age range.
        binding.edGender.onItemClickListener = EditUserInfoItemClickListener(this, genders, 0)
        val ageRanges = resources.getStringArray(R.array.age_range)
        binding.edAgeRange.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, ageRanges))
        binding.edAgeRange.onItemClickListener = EditUserInfoItemClickListener(this, ageRanges, 1)

        form {
            input(binding.etFirstname) { isNotEmpty() }
            input(binding.etLastname) { isNotEmpty() }
            // Runs only when both name fields are non-empty; if the user has not loaded yet,
            // nothing is saved.
            submitWith(binding.btnSave) {
                withState(viewModel) { state -> state.user()?.let { viewModel.updateUser(it) } }
            }
        }

        // The random key is new on every view creation, so a recreated view receives the current
        // value again, while this view does not get the same value twice.
        viewModel.onAsync(EditUserInfoViewState::user, UniqueOnly(UUID.randomUUID().toString()), onFail = ::showError) {
            binding.user = it
            // Provinces and cities are requested only once a user value has arrived, and again on
            // each new one.
            viewModel.fetchProvincesAndCities()
            // Passing false sets the text without filtering, so no suggestion list pops up while
            // the form is prefilled.
            binding.edCountry.setText(it.country, false)
            binding.edState.setText(it.state, false)
            binding.edTown.setText(it.city, false)
            binding.edGender.setText(it.gender, false)
            binding.edAgeRange.setText(it.ageRange, false)
        }

        viewModel.onAsync(EditUserInfoViewState::countries, UniqueOnly(UUID.randomUUID().toString()), onFail = ::showError) {
            val languageCode = getString(R.string.language_code)
            val names = it.map { country -> country.getLocalizedName(languageCode) }
            binding.edCountry.setAdapter(ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, names))
            // Names and uids come from the same list in the same order, so a clicked position
            // indexes both.
            binding.edCountry.onItemClickListener = CountryItemClickListener(this, names, it.map { country -> country.uid })
        }

        viewModel.onAsync(EditUserInfoViewState::provinces, UniqueOnly(UUID.randomUUID().toString()), onFail = ::showError) {
            // An empty list is skipped because the listener takes the country uid from the first
            // province; the previous adapter then stays in place.
            if (it.isNotEmpty()) {
                val languageCode = getString(R.string.language_code)
                val names = it.map { province -> province.getLocalizedName(languageCode) }
                binding.edState.setAdapter(ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, names))
                binding.edState.onItemClickListener =
                    ProvinceSelectListener(this, names, it.map { province -> province.uid }, it[0].uidCountry)
            }
        }

        viewModel.onAsync(EditUserInfoViewState::cities, UniqueOnly(UUID.randomUUID().toString()), onFail = ::showError) {
            val languageCode = getString(R.string.language_code)
            val names = it.map { city -> city.getLocalizedName(languageCode) }
            binding.edTown.setAdapter(ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, names))
            binding.edTown.onItemClickListener = CityItemClickListener(this, names)
        }

        viewModel.onAsync(EditUserInfoViewState::updating, UniqueOnly(UUID.randomUUID().toString()), onFail = ::showError) {
            // Runs only on success; a failed save shows the error and keeps the screen open.
            showToast(R.string.txt_profile_saved)
            findNavController().navigateUp()
        }
    }

    private fun showError(error: Throwable) {
        ErrorLogger.log(error)
        // Falls back to the generic error text when the exception carries no message.
        showToast(error.localizedMessage ?: getString(R.string.txt_error_occure))
    }

    override fun invalidate() = withState(viewModel) {
        // Any pending load or save counts, so the button stays disabled until the countries,
        // provinces and cities have settled too.
        val loading = listOf(it.user, it.updating, it.countries, it.provinces, it.cities).any { async -> async is Loading }
        binding.placeHolder.visibility = if (loading) View.VISIBLE else View.GONE
        binding.btnSave.isEnabled = !loading
    }

    companion object {
        /** The delegated properties of this fragment, as the Java listeners read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(EditUserInfoFragment::binding, EditUserInfoFragment::viewModel)
    }
}
