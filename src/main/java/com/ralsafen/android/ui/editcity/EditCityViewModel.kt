/*
 * Holds the edit city screen's Mavericks state and edits the user's viewport, a map of country,
 * state and city names and uids. Fetch methods launch use cases in viewModelScope, unwrap each
 * emitted result with a non-null assertion, and let execute publish the async result into
 * provinces, cities, user, countries or updating. fetchProvincesAndCities reads the loaded user
 * and requests provinces only when uidCountry is set, and cities only when uidState is set too.
 * The update methods put an edited copy of the user back into state, and updateUser sends that
 * user to the add use case.
 */
package com.ralsafen.android.ui.editcity

import app.usecase4.ParamsUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.User
import com.ralsafen.android.domain.usecase.user.AddUserUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.ui.editcity.EditCityState
import ui.viewmodel.ViewModelClassHolder
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.domain.usecase.EstablishmentQueryUseCase
import extensions.unwrap
import app.group.usecase.GetUserGroupsFlowUseCase

/**
 * Main view model for the edit city screen.
 */
@Suppress("UNUSED", "KotlinConstantConditions")
class EditCityViewModel(
    initialState: EditCityState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val addUserUseCase: AddUserUseCase,
    private val findAllCountryUseCase: ObserveFlowUseCase,
    private val getProvinceByUidCountryUseCase: EstablishmentQueryUseCase,
    private val getCityByUidsUseCase: ParamsUseCase
) : MavericksViewModel<EditCityState>(initialState) {

    /**
     * Fetches the provinces of the given country.
     */
    fun fetchProvinceByUidCountry(uidCountry: String) = viewModelScope.launch {
        getProvinceByUidCountryUseCase(uidCountry)
            .map { it.unwrap()!! }
            .execute { copy(provinces = it) }
    }

    /**
     * Fetches the cities of the given country and state.
     */
    fun fetchCityByUids(uids: Pair<String, String>) = viewModelScope.launch {
        getCityByUidsUseCase(uids)
            .map { it.unwrap()!! }
            .execute { copy(cities = it) }
    }

    /**
     * Fetches the current user.
     */
    fun fetchCurrentUser() = viewModelScope.launch {
        // With no signed-in Firebase user, nothing is requested and user keeps its current value.
        val user = Firebase.auth.currentUser
        user?.uid?.let {
            getUserUseCase(it)
                .map { it.unwrap()!! }
                .execute { copy(user = it) }
        }
    }

    /**
     * Finds all countries.
     */
    fun findAllCountry() = viewModelScope.launch {
        findAllCountryUseCase(Unit)
            .map { it.unwrap()!! }
            .execute { copy(countries = it) }
    }

    /**
     * Updates the user.
     *
     * @param user The user.
     */
    @Suppress("SuspendFunctionOnCoroutineScope")
    fun updateUser(user: User) = viewModelScope.launch {
        // Wrapping the single add call in a suspend lambda lets execute track it as an async value
        // in updating.
        suspend {
            addUserUseCase(user).unwrap()!!
        }.execute { copy(updating = it) }
    }

    fun fetchProvincesAndCities() = withState { state ->
        val user = state.user()
        // Example: uidCountry "c1" with a blank uidState fetches provinces for c1 but no cities; a
        // blank uidCountry fetches nothing.
        val currentCountry = user?.viewport?.get("uidCountry")
        if (!currentCountry.isNullOrBlank()) {
            fetchProvinceByUidCountry(currentCountry)
            val currentState = user.viewport?.get("uidState")
            if (!currentState.isNullOrBlank()) {
                fetchCityByUids(Pair(currentCountry, currentState))
            }
        }
    }

    /**
     * An everywhere value that has not loaded counts as false, so the first toggle sets it to
     * true.
     */
    fun toggleEverywhere() = setState {
        copy(
            everywhere = Success(!(everywhere() ?: false))
        )
    }

    fun resetViewPort() = setState {
        copy(
            user = Success(
                (user() ?: User())
                    .copy(viewport = null)
            )
        )
    }

    /** Changing the country clears the selected state and city. */
    fun updateStateCountry(country: String, uidCountry: String) = setState {
        val user = this.user() ?: User()
        // toMutableMap builds a new map, so the map held by the previous state is left unchanged.
        val viewport = user.viewport?.toMutableMap() ?: mutableMapOf()
        // Comparison is by country name, not uid: choosing the same name again keeps the chosen
        // state and city, while a new name blanks all four entries below the country.
        if (viewport["country"] != country) {
            viewport["state"] = ""
            viewport["uidState"] = ""
            viewport["city"] = ""
            viewport["uidCity"] = ""
        }
        viewport["country"] = country
        viewport["uidCountry"] = uidCountry
        copy(user = Success(user.copy(viewport = viewport)))
    }

    /** Changing the state clears the selected city. */
    fun updateState(state: String, uidState: String) = setState {
        val user = this.user() ?: User()
        val viewport = user.viewport?.toMutableMap() ?: mutableMapOf()
        // Same rule one level down: only a changed state name blanks city and uidCity.
        if (viewport["state"] != state) {
            viewport["city"] = ""
            viewport["uidCity"] = ""
        }
        viewport["state"] = state
        viewport["uidState"] = uidState
        copy(user = Success(user.copy(viewport = viewport)))
    }

    /**
     * City is the lowest level, so nothing is cleared here.
     */
    fun updateStateCity(city: String, uidCity: String) = setState {
        val user = this.user() ?: User()
        val viewport = user.viewport?.toMutableMap() ?: mutableMapOf()
        viewport["city"] = city
        viewport["uidCity"] = uidCity
        copy(user = Success(user.copy(viewport = viewport)))
    }

    /** Companion factory **/
    companion object : MavericksViewModelFactory<EditCityViewModel, EditCityState> by ViewModelClassHolder<EditCityViewModel, EditCityState>(
        EditCityViewModel::class.java
    )

}
