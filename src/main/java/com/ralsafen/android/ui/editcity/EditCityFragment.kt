/*
 * Lets the user choose a country, state and city as their profile viewport, or set the binding's
 * selected flag instead, and then saves the user. On start the view model fetches the current user
 * and the country list. When the user arrives, its viewport fills the three dropdowns and the
 * provinces and cities are requested. Each async field of EditCityState is watched through
 * onAsync: a success fills an adapter or navigates, and a failure is logged and toasted.
 * invalidate locks the edit button during any load, and the form requires all three fields only
 * while selected is false.
 */
package com.ralsafen.android.ui.editcity

import addadvert.ProvinceSelectListener
import addadvert.getLocalizedName
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.ArrayAdapter
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import com.afollestad.vvalidator.form
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentEditCityBinding
import com.ralsafen.android.domain.entity.User
import app.ui.editcity.EditCityClickListener
import app.ui.editcity.EditCityItemClickListener
import app.ui.editcity.EditCityState
import extensions.showToast
import timber.log.Timber
import java.util.Date
import java.util.UUID

class EditCityFragment : Fragment(R.layout.fragment_edit_city), MavericksView {

    private val binding: FragmentEditCityBinding by FragmentViewBindingDelegate(FragmentEditCityBinding::class.java, this)
    val viewModel: EditCityViewModel by fragmentViewModel()
    /**
     * Runs on every onStart, so coming back to this screen fetches the user and the countries
     * again.
     */
    override fun onStart() {
        super.onStart()
        viewModel.fetchCurrentUser()
        viewModel.findAllCountry()

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new random key is made on each onViewCreated, so a recreated view gets its own
        // subscription and receives the current user again instead of skipping an already
        // delivered value.
        viewModel.onAsync(
            EditCityState::user, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { error -> showErrorToast(error) },
            onSuccess = { user -> showUserInfo(user) }
        )
        // Only a successful update leaves the screen; a failed one keeps the form open and shows
        // the error.
        viewModel.onAsync(
            EditCityState::updating, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showErrorToast(it) },
            onSuccess = {
                this@EditCityFragment.findNavController().navigateUp()
            }
        )
        viewModel.onAsync(
            EditCityState::everywhere, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showErrorToast(it) },
            onSuccess = {
                binding.selected = it
                if (it) {
                    // When everywhere succeeds with true, the viewport is cleared in the view
                    // model. A false result only updates the flag.
                    viewModel.resetViewPort()
                }
            }
        )
        // An empty country list leaves the dropdown without an adapter or listener.
        viewModel.onAsync(
            EditCityState::countries, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showErrorToast(it) },
            onSuccess = {
                if (it.isNotEmpty()) {
                    val language = resources.getString(R.string.language_code)
                    // names and uids come from the same list in the same order, so the entry at
                    // dropdown position n belongs to uids[n].
                    val names = it.map { country ->
                        country.getLocalizedName(language)
                    }
                    val uids = it.map { country ->
                        country.uid
                    }
                    val countryAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.item_simple_dropdown,
                        names
                    )
                    binding.edCountry.setAdapter(countryAdapter)
                    binding.edCountry.onItemClickListener =
                        EditCityItemClickListener(
                            this@EditCityFragment,
                            names,
                            uids,
                            0
                        )
                }
            }
        )
        viewModel.onAsync(
            EditCityState::provinces, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showErrorToast(it) },
            onSuccess = {
                if (it.isNotEmpty()) {
                    val language = resources.getString(R.string.language_code)
                    val names = it.map { state ->
                        state.getLocalizedName(language)
                    }
                    val uids = it.map { state ->
                        state.uid
                    }
                    // The country is read from the first province only, so all provinces are
                    // treated as belonging to it. The isNotEmpty check keeps it[0] from failing.
                    val country = it[0].uidCountry
                    val stateAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.item_simple_dropdown,
                        names
                    )
                    binding.edState.setAdapter(stateAdapter)
                    binding.edState.onItemClickListener =
                        ProvinceSelectListener(
                            this@EditCityFragment,
                            names,
                            uids,
                            country
                        )
                }
            }
        )
        viewModel.onAsync(
            EditCityState::cities, UniqueOnly(UUID.randomUUID().toString()),
            onFail = { showErrorToast(it) },
            onSuccess = {
                if (it.isNotEmpty()) {
                    val language = resources.getString(R.string.language_code)
                    val names = it.map { state ->
                        state.getLocalizedName(language)
                    }
                    val uids = it.map { city ->
                        city.uid
                    }
                    val stateAdapter = ArrayAdapter(
                        requireContext(),
                        R.layout.item_simple_dropdown,
                        names
                    )
                    binding.edCity.setAdapter(stateAdapter)
                    binding.edCity.onItemClickListener =
                        EditCityItemClickListener(
                            this@EditCityFragment,
                            names,
                            uids,
                            1
                        )
                }
            }
        )
        binding.toolbar.setNavigationOnClickListener(
            EditCityClickListener(this, 0)
        )
        binding.checkboxItem.setOnClickListener(
            EditCityClickListener(this, 1)
        )
        setupFormValidation()
    }

    // Disables the edit button and shows the placeholder while any request is loading.
    override fun invalidate() {
        // The button is disabled while any of these five requests is Loading. For example, if only
        // cities is Loading, btnEdit is disabled and the placeholder is visible. Once all five
        // have finished, the button is enabled and the placeholder is hidden.
        withState(viewModel) { state ->
            val loading = listOf(
                state.updating,
                state.user,
                state.countries,
                state.provinces,
                state.cities
            ).any { async -> async is Loading }
            binding.btnEdit.isEnabled = !loading
            binding.placeHolder.visibility = if (!loading) View.GONE else View.VISIBLE
        }
    }

    private fun showErrorToast(error: Throwable) {
        Timber.e(error)
        // Falls back to the generic error string when the throwable has no localized message.
        val errorMessage = error.localizedMessage ?: getString(R.string.txt_error_occure)
        showToast(errorMessage)
    }

    private fun showUserInfo(user: User) {
        binding.setUser(user)
        // Provinces and cities are requested only after the user has loaded, not from onStart.
        viewModel.fetchProvincesAndCities()
        val viewport = user.viewport
        // A missing or empty viewport map sets selected to true. With a map holding "country" →
        // "X", selected is false, and the country field shows X while the state and city fields
        // are empty.
        binding.selected = viewport == null || viewport.isEmpty()
        // Passing false to setText fills the field without filtering or opening the dropdown. A
        // missing key gives an empty string.
        binding.edCountry.setText(viewport?.get("country") ?: "", false)
        binding.edState.setText(viewport?.get("state") ?: "", false)
        binding.edCity.setText(viewport?.get("city") ?: "", false)
    }

    private fun setupFormValidation() {
        form {
            input(binding.edCountry) {
                // The comparison with false means a null selected flag also skips the non-empty
                // check, just like true.
                conditional({ binding.selected == false }) { isNotEmpty() }
            }
            input(binding.edState) {
                conditional({ binding.selected == false }) { isNotEmpty() }
            }
            input(binding.edCity) {
                conditional({ binding.selected == false }) { isNotEmpty() }
            }
            submitWith(binding.btnEdit) {
                withState(viewModel) { state ->
                    state.user()?.let { user ->
                        user.updatedAt = Date()
                        viewModel.updateUser(user)
                    }
                }
            }
        }
    }
}
