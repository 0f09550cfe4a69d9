/*
 * Holds the edit-profile screen state: it loads the signed-in user, the country list, and the
 * provinces and cities for that user's chosen country and state, and applies each field edit to
 * the user in state. Loads run on viewModelScope, and execute maps each unwrapped value into an
 * async field of the state. fetchProvincesAndCities reads the user already in state, so it does
 * nothing until fetchCurrentUser has stored one. Edits build on that same user, or on an empty
 * User when user() yields null.
 */
package com.ralsafen.android.ui.edituserinfo

import cityusecase.GetCityByUidsUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import countryusecase.FindAllCountryUseCase
import app.edituser.listeners.EditUserInfoViewState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import provinceusecase.GetProvinceByUidCountryUseCase
import extensions.unwrap
import app.group.usecase.GetUserGroupsFlowUseCase
import ui.viewmodel.ViewModelClassHolder

class EditUserInfoViewModel(
    initialState: EditUserInfoViewState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val addUserUseCase: AddUserUseCase,
    private val findAllCountryUseCase: FindAllCountryUseCase,
    private val getProvinceByUidCountryUseCase: GetProvinceByUidCountryUseCase,
    private val getCityByUidsUseCase: GetCityByUidsUseCase
) : MavericksViewModel<EditUserInfoViewState>(initialState) {

    companion object : MavericksViewModelFactory<EditUserInfoViewModel, EditUserInfoViewState> by ViewModelClassHolder(EditUserInfoViewModel::class.java)

    /**
     * A null pair throws at data!! inside the launched coroutine, so callers must pass both uids.
     */
    fun fetchCityByUids(data: Pair<String,String>?) = viewModelScope.launch {
        getCityByUidsUseCase(data!!).map {
            it.unwrap()!!
        }.execute {
            // Each emission replaces cities with the async value, so the list follows the flow's
            // latest result.
            copy(cities = it)
        }
    }

    fun fetchProvinceByUidCountry(uidCountry: String) = viewModelScope.launch {
        getProvinceByUidCountryUseCase(uidCountry).map {
            it.unwrap()!!
        }.execute {
            copy(provinces = it)
        }
    }

    fun fetchCurrentUser() = viewModelScope.launch {
        // With no signed-in user nothing is collected and the user field keeps its current value.
        Firebase.auth.currentUser?.uid?.let { uid ->
            getUserUseCase(uid).map {
                it.unwrap()!!
            }.execute {
                copy(user = it)
            }
        }
    }

    /**
     * Works from one snapshot of the state: provinces load when uidCountry is non-blank, and
     * cities only when uidState is non-blank too. For example, uidCountry "a" with uidState ""
     * loads provinces only, and a blank uidCountry loads neither.
     */
    fun fetchProvincesAndCities() = withState { state ->
        val user = state.user()
        if(user != null){
            user.uidCountry?.let {
                if(it.isNotBlank()){
                    fetchProvinceByUidCountry(it)
                    user.uidState?.let { s ->
                        if(s.isNotBlank()){
                            fetchCityByUids(it to s)
                        }
                    }
                }
            }
        }
    }

    fun findAllCountry() = viewModelScope.launch {
        findAllCountryUseCase(Unit).map{it.unwrap()!!}
            .execute {
                copy(countries = it)
            }
    }

    fun updateStateAgeRangeUser(ageRange: String) = setState {
        val currentUser = user()?: User()
        currentUser.ageRange = ageRange
        // Whatever the user's prior async status, each edit stores it as Success.
        copy(user = Success(currentUser))
    }

    fun updateStateCityUser(city: String) = setState {
        val currentUser = user()?: User()
        val userCopy = currentUser.copy(city = city)
        copy(user = Success(userCopy))
    }

    fun updateStateCountryUser(country: String, uidCountry: String) = setState {
        val currentUser = user()?: User()
        // A different country invalidates the selected state and city
        if(currentUser.country != country){
            currentUser.state = ""
            currentUser.uidState = null
            currentUser.city = ""
            currentUser.uidCity = null
        }
        val userCopy = currentUser.copy(country = country, uidCountry = uidCountry)
        copy(user = Success(userCopy))
    }

    fun updateStateDisplayNameUser(displayName: String) = setState {
        val currentUser = user()?: User()
        currentUser.displayName = displayName
        copy(user = Success(currentUser))
    }

    fun updateStateEmailUser(email: String) = setState {
        val currentUser = user()?: User()
        currentUser.email = email
        copy(user = Success(currentUser))
    }

    fun updateStateGenderUser(gender: String) = setState {
        val currentUser = user()?: User()
        currentUser.gender = gender
        copy(user = Success(currentUser))
    }

    fun updateStatePhoneNumberUser(phoneNumber: String) = setState {
        val currentUser = user()?: User()
        currentUser.phoneNumber = phoneNumber
        copy(user = Success(currentUser))
    }

    fun updateStateUser(state: String, uidState: String) = setState {
        val currentUser = user()?: User()
        // A different state invalidates the selected city
        if(currentUser.state != state){
            currentUser.city = ""
            currentUser.uidCity = null
        }
        val userCopy = currentUser.copy(state = state, uidState = uidState)
        copy(user = Success(userCopy))
    }

    /** A country was picked: its provinces are loaded. */
    fun updateUidCountry(uidCountry: String) = fetchProvinceByUidCountry(uidCountry)

    /** A province was picked: the cities of (uidCountry, uidProvince) are loaded. */
    fun loadCities(uids: Pair<String, String>) = fetchCityByUids(uids)

    /**
     * The result goes to updating, not user, so the edited user in state is left as it was.
     */
    fun updateUser(user: User) = viewModelScope.launch {
        suspend {
            addUserUseCase(user).unwrap()!!
        }.execute {
            copy(updating = it)
        }
    }
}
