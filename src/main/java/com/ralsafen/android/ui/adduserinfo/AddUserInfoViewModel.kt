/*
 * A Mavericks view model behind a profile form: it signs in with a phone credential, loads the
 * list of countries and then the provinces and cities for a choice, applies field edits and saves
 * the user with an optional new image. Every background call runs in viewModelScope, and execute
 * writes its Async progress into one state field (user, countries, provinces, cities or saving).
 * Field edits go through setState with reducer objects, which fall back to a blank User when none
 * is loaded. Saving reads the user that sign-in or those edits put into the state.
 */
package com.ralsafen.android.ui.adduserinfo

import android.net.Uri
import app.auth.CredentialUseCase
import app.usecase4.ParamsUseCase
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.google.firebase.auth.PhoneAuthCredential
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.group.usecase.LeaveGroupUseCase
import app.group.usecase.UploadGroupImageUseCase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import auth.mapping.FirebaseUserMapper
import app.domain.usecase.EstablishmentQueryUseCase
import extensions.unwrap
import ui.viewmodel.ViewModelClassHolder
import app.ui.adduserinfo.AddUserInfoViewState

class AddUserInfoViewModel(
    initialState: AddUserInfoViewState,
    private val loginWithCredentialUseCase: CredentialUseCase,
    private val getUserByUidUseCase: LeaveGroupUseCase,
    private val addUserUseCase: AddUserUseCase,
    private val updateUserProfileUseCase: UploadGroupImageUseCase,
    private val findAllCountryUseCase: ObserveFlowUseCase,
    private val getProvinceByUidCountryUseCase: EstablishmentQueryUseCase,
    private val getCityByUidsUseCase: ParamsUseCase,
    private val userMapper: FirebaseUserMapper
) : MavericksViewModel<AddUserInfoViewState>(initialState) {

    /**
     * Sign-in result goes into user, and loggedIn follows it so the screen can react to a finished
     * login separately from the user data.
     */
    fun signInWithCredential(credential: PhoneAuthCredential) {
        suspend fun signIn(credential: PhoneAuthCredential): User {
            // A null result from the credential use case makes the !! throw, so the whole sign-in
            // ends as a failed Async.
            val firebaseUser = loginWithCredentialUseCase(credential).unwrap()!!
            // Equal timestamps mean a first sign-in, so no stored user exists yet.
            return when {
                // When metadata is null both sides are null and compare equal, so that case is
                // also handled as a first sign-in.
                firebaseUser.metadata?.lastSignInTimestamp ==
                firebaseUser.metadata?.creationTimestamp -> userMapper.toUser(firebaseUser)
                else -> getUserByUidUseCase(firebaseUser.uid).unwrap()
                    ?: userMapper.toUser(firebaseUser)
            }
        }

        viewModelScope.launch {
            // Failure and Uninitialized fall to the else branch and leave loggedIn unchanged.
            suspend { signIn(credential) }.execute {
                when (it) {
                    is Loading -> copy(user = it, loggedIn = Loading())
                    is Success -> copy(user = it, loggedIn = Success(Unit))
                    else -> copy(user = it)
                }
            }
        }
    }

    fun findAllCountry() = viewModelScope.launch {
        // Each emission of the flow replaces countries; a null unwrapped value throws and the
        // field becomes a failure.
        findAllCountryUseCase(Unit).map { it.unwrap()!! }.execute { copy(countries = it) }
    }

    /** A country was picked: its provinces are loaded. */
    fun updateUidCountry(uidCountry: String) = fetchProvinceByUidCountry(uidCountry)

    fun fetchProvinceByUidCountry(uidCountry: String) = viewModelScope.launch {
        getProvinceByUidCountryUseCase(uidCountry).map { it.unwrap()!! }.execute { copy(provinces = it) }
    }

    /**
     * The pair holds the country uid first and the state uid second.
     */
    fun fetchCityByUids(uidCountryAndState: Pair<String, String>) = viewModelScope.launch {
        getCityByUidsUseCase(uidCountryAndState).map { it.unwrap()!! }.execute { copy(cities = it) }
    }

    /**
     * Reads the current state once and starts the province and city loads for the location already
     * saved on the user.
     */
    fun fetchProvincesAndCities() = withState(FetchProvincesAndCities(this))

    fun updateStateAgeRangeUser(ageRange: String) = setState(UpdateStateAgeRangeUser(ageRange))

    fun updateStateCityUser(city: String) = setState(UpdateStateCityUser(city))

    fun updateStateCountryUser(country: String, uidCountry: String) =
        setState(UpdateStateCountryUser(country, uidCountry))

    fun updateStateDisplayNameUser(displayName: String) = setState(UpdateStateDisplayNameUser(displayName))

    fun updateStateEmailUser(email: String) = setState(UpdateStateEmailUser(email))

    fun updateStateGenderUser(gender: String) = setState(UpdateStateGenderUser(gender))

    fun updateStateUser(state: String, uidState: String) = setState(UpdateStateUser(state, uidState))

    fun saveUserInfo(uri: Uri?) = viewModelScope.launch {
        // The state is read when this runs, so edits made after the call are not part of the saved
        // user.
        withState { state ->
            val operation: suspend () -> Unit = {
                val user = state.user()!!
                // Without a new image the current profile stays.
                val profile =
                    uri?.let { updateUserProfileUseCase(it).unwrap() } ?: user.profile
                addUserUseCase(user.copy(profile = profile)).unwrap()!!
            }

            // Progress, result and any thrown error of the upload and save land in saving.
            operation.execute {
                copy(saving = it)
            }
        }
    }

    companion object :
        MavericksViewModelFactory<AddUserInfoViewModel, AddUserInfoViewState> by ViewModelClassHolder<AddUserInfoViewModel, AddUserInfoViewState>(
            AddUserInfoViewModel::class.java
        )
}
