/*
 * Collects a newly signed-in user's profile (name, email, gender, age range, country, state and
 * town) plus an optional profile picture. On start it signs in with a phone credential built from
 * the navigation arguments. A successful sign-in loads countries, and a loaded user fills the
 * fields and triggers the province and city fetch. Validation gates two submit paths: pick a
 * picture and then save, or save without one. A successful save opens MainActivity and finishes
 * the current activity, while invalidate shows a placeholder and disables both submit controls
 * whenever a tracked load is running.
 */
package com.ralsafen.android.ui.adduserinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.viewbinding.library.fragment.FragmentViewBindingDelegate
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.google.firebase.auth.PhoneAuthProvider
import com.ralsafen.android.R
import com.ralsafen.android.databinding.FragmentAddUserInfoBinding
import com.ralsafen.android.ui.main.MainActivity
import cyrazo.handlers.CountryItemClickListener
import com.ralsafen.android.util.onTextChangedDebounced
import app.media3.MediaUtils
import extensions.showToast
import addadvert.CityItemClickListener
import addadvert.ProvinceSelectListener
import addadvert.getLocalizedName
import logging.ErrorLogger
import app.ui.adduserinfo.AddUserInfoFragmentArgs
import app.ui.adduserinfo.AddUserInfoViewState
import app.ui.adduserinfo.OptionClickListener
import java.util.UUID
import android.app.Activity

class AddUserInfoFragment : Fragment(R.layout.fragment_add_user_info), MavericksView {

  private val binding: FragmentAddUserInfoBinding by FragmentViewBindingDelegate(FragmentAddUserInfoBinding::class.java, this)
  val viewModel: AddUserInfoViewModel by fragmentViewModel()
  private val args: AddUserInfoFragmentArgs by navArgs()

  /**
   * Registered as a property initializer so registration happens during construction, before the
   * fragment reaches STARTED, which registerForActivityResult requires.
   */
  private val activityResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // The picked picture becomes the profile picture; a cancelled pick saves nothing.
      if (it.resultCode == Activity.RESULT_OK) {
        // Only the first entry returned by getMediaExtraInfo is used, and an empty result saves
        // nothing.
        MediaUtils.getMediaExtraInfo(this, it.data).firstOrNull()?.let { uri -> viewModel.saveUserInfo(uri) }
      }
    }

  /**
   * This runs on every start, but the phone credential built from the navigation arguments is
   * submitted only while sign-in is neither running nor done.
   */
  override fun onStart() {
    super.onStart()
    withState(viewModel) { state ->
      if (state.loggedIn is Loading || state.loggedIn is Success) return@withState
      val smsCode = args.smsCode
      // The credential pairs the verification id passed in as authId with the SMS code the user
      // entered on the previous screen.
      val credential = PhoneAuthProvider.getCredential(args.authId, smsCode)
      viewModel.signInWithCredential(credential)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The name and email fields feed view-model state on every debounced change, separately from
    // the validation below.
    binding.edDisplayName.onTextChangedDebounced(300) {
      viewModel.updateStateDisplayNameUser(it)
    }

    binding.edEmail.onTextChangedDebounced(300) {
      viewModel.updateStateEmailUser(it)
    }

    val genderArray = resources.getStringArray(R.array.genders)
    val genderAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, genderArray)
    binding.edGender.setAdapter(genderAdapter)
    // The gender and age-range dropdowns share OptionClickListener and differ only by their array
    // and the final index (0 here, 1 below).
    binding.edGender.setOnItemClickListener(OptionClickListener(this, genderArray, 0))

    val ageRangeArray = resources.getStringArray(R.array.age_range)
    val ageAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, ageRangeArray)
    binding.edAgeRange.setAdapter(ageAdapter)
    binding.edAgeRange.setOnItemClickListener(OptionClickListener(this, ageRangeArray, 1))

    // Every field must be non-empty, and email must also pass the email check; the submitWith
    // actions run only when the whole form validates.
    form {
      input(binding.edDisplayName, getString(R.string.txt_name)) { isNotEmpty() }
      input(binding.edEmail, getString(R.string.txt_email)) {
        isNotEmpty()
        isEmail()
      }
      input(binding.edGender, getString(R.string.txt_gender)) { isNotEmpty() }
      input(binding.edAgeRange, getString(R.string.txt_age)) { isNotEmpty() }
      input(binding.edCountry, getString(R.string.txt_country)) { isNotEmpty() }
      input(binding.edState, getString(R.string.txt_state)) { isNotEmpty() }
      input(binding.edTown, getString(R.string.txt_town)) { isNotEmpty() }
      // With valid input, this opens the picker; saving happens later in the launcher callback.
      submitWith(binding.btnNext) {
        MediaUtils.launchSinglePicker(this@AddUserInfoFragment, activityResultLauncher)
      }
      // With valid input, this saves the profile with a null picture.
      submitWith(binding.tvChoosePictureLater) {
        viewModel.saveUserInfo(null)
      }
    }

    // Each subscription gets its own freshly generated random id, so no two onAsync registrations
    // here share one. After sign-in succeeds, loading countries starts the location chain.
    viewModel.onAsync(
      AddUserInfoViewState::loggedIn,
      uniqueOnly(UUID.randomUUID().toString()),
      onFail = {
        showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        ErrorLogger.log(it)
      },
      onSuccess = {
        viewModel.findAllCountry()
      }
    )

    // Finishing the hosting activity after starting MainActivity removes it from the back stack,
    // so Back cannot return to this form.
    viewModel.onAsync(
      AddUserInfoViewState::saving,
      uniqueOnly(UUID.randomUUID().toString()),
      onFail = {
        showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
        ErrorLogger.log(it)
      },
      onSuccess = {
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        requireActivity().finish()
      }
    )

    // Passing false to setText fills each dropdown field without filtering, so no suggestion list
    // pops open. Provinces and cities are requested before the text is restored.
    viewModel.onAsync(
      AddUserInfoViewState::user,
      uniqueOnly(UUID.randomUUID().toString()),
      onFail = {
        ErrorLogger.log(it)
        showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
      },
      onSuccess = {
        binding.user = it
        viewModel.fetchProvincesAndCities()
        binding.edCountry.setText(it.country, false)
        binding.edState.setText(it.state, false)
        binding.edTown.setText(it.city, false)
        binding.edAgeRange.setText(it.ageRange, false)
        binding.edGender.setText(it.gender, false)
      }
    )

    viewModel.onAsync(
      AddUserInfoViewState::countries,
      uniqueOnly(UUID.randomUUID().toString()),
      onFail = {
        ErrorLogger.log(it)
        showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
      },
      onSuccess = {
        if (it.isNotEmpty()) {
          val languageCode = resources.getString(R.string.language_code)
          val countryNames = it.map { country -> country.getLocalizedName(languageCode) }
          // Names and uids are mapped from the same list in the same order, so a clicked position
          // indexes both.
          val countryUids = it.map { country -> country.uid }
          val adaptor =
            ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, countryNames)
          binding.edCountry.setAdapter(adaptor)
          binding.edCountry.setOnItemClickListener(CountryItemClickListener(this, countryNames, countryUids))
        }
      }
    )

    viewModel.onAsync(
      AddUserInfoViewState::provinces,
      uniqueOnly(UUID.randomUUID().toString()),
      onFail = {
        ErrorLogger.log(it)
        showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
      },
      onSuccess = {
        if (it.isNotEmpty()) {
          val languageCode = resources.getString(R.string.language_code)
          val provinceNames = it.map { province -> province.getLocalizedName(languageCode) }
          val provinceUids = it.map { province -> province.uid }
          // The country uid comes from the first province only, so the whole list is treated as
          // belonging to that country.
          val uidCountry = it[0].uidCountry
          val adaptor =
            ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, provinceNames)
          binding.edState.setAdapter(adaptor)
          binding.edState.setOnItemClickListener(ProvinceSelectListener(this, provinceNames, provinceUids, uidCountry))
        }
      }
    )

    viewModel.onAsync(
      AddUserInfoViewState::cities,
      uniqueOnly(UUID.randomUUID().toString()),
      onFail = {
        ErrorLogger.log(it)
        showToast(it.localizedMessage ?: getString(R.string.txt_error_occure))
      },
      onSuccess = {
        if (it.isNotEmpty()) {
          val languageCode = resources.getString(R.string.language_code)
          // Unlike countries and provinces, the city listener receives only the names and no uids.
          val cityNames = it.map { city -> city.getLocalizedName(languageCode) }
          val adaptor =
            ArrayAdapter(requireContext(), R.layout.item_simple_dropdown, cityNames)
          binding.edTown.setAdapter(adaptor)
          binding.edTown.setOnItemClickListener(CityItemClickListener(this, cityNames))
        }
      }
    )
  }

  /**
   * loggedIn is not in this list, so a running sign-in alone neither shows the placeholder nor
   * disables the submit controls.
   */
  override fun invalidate() = withState(viewModel) {
    val asyncs = listOf(it.saving, it.user, it.countries, it.provinces, it.cities)
    val isAnyAsyncLoading = asyncs.any { async ->
      async is Loading
    }

    binding.placeHolder.visibility = if (isAnyAsyncLoading) View.VISIBLE else View.GONE
    binding.btnNext.isEnabled = !isAnyAsyncLoading
    binding.tvChoosePictureLater.isEnabled = !isAnyAsyncLoading
  }
}
