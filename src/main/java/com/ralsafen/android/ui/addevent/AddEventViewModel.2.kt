package com.ralsafen.android.ui.addevent

import com.airbnb.mvrx.Async
import kotlinx.coroutines.flow.Flow

import android.net.Uri
import app.usecase3.PromotionFlowUseCase
import app.usecase4.ParamsUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Event
import com.ralsafen.android.domain.usecase.event.AddEventUseCase
import com.ralsafen.android.domain.usecase.event.UpdateEventUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.advert.usecase.SearchAdvertsUseCase
import establishment.FindEstablishmentByUidOwnerUseCase
import app.usecase5.GetEstablishmentPhotosUseCase
import app.usecase5.UploadEstablishmentImageUseCase
import ui.viewmodel.ViewModelClassHolder
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.domain.usecase.EstablishmentQueryUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import extensions.data
import app.ui.event2.AddEventViewState
import java.util.Date
import com.ralsafen.android.util.VerificationState
import extensions.unwrap

class AddEventViewModel(
    initialState: AddEventViewState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    val findEventByUidUseCase: GetEstablishmentPhotosUseCase,
    private val addEventUseCase: AddEventUseCase,
    private val uploadImageEventUseCase: UploadEstablishmentImageUseCase,
    private val updateEventUseCase: UpdateEventUseCase,
    private val findEstablishmentByUidOwnerUseCase: FindEstablishmentByUidOwnerUseCase,
    private val getAllCategoryEventUseCase: PromotionFlowUseCase,
    private val findAllCountryUseCase: ObserveFlowUseCase,
    private val getProvinceByUidCountryUseCase: EstablishmentQueryUseCase,
    private val getCityByUidsUseCase: ParamsUseCase,
    private val getCreditCostUseCase: SearchAdvertsUseCase,
) : MavericksViewModel<AddEventViewState>(initialState) {

    // Inserts the date into the event's sorted date list; the first date becomes the start date.
    fun addDate(date: Date) = setState {
        // With no event loaded yet, the first date starts a blank Event.
        var event =
            this.event() ?: Event()
        // toMutableList works on a new list, so sorting never reorders the list held by the
        // current state.
        event.dates.toMutableList().apply {
            this.add(date)
            this.sort()
            // first() cannot fail because the new date was just added. Example: dates [10 May, 2
            // May] plus 5 May gives [2, 5, 10 May] and a start date of 2 May.
            event = event.copy(dates = this).copy(date = this.first())
        }
        copy(event = Success(event))
    }

    fun addUri(uris: List<Uri>) = setState {
        copy(
            imagesUri = Success(
                (this.imagesUri()?.toMutableList() ?: mutableListOf()).apply {
                    // Earlier picks are kept and duplicates are not filtered.
                    addAll(uris)
                }
            )
        )
    }

    // Uploads the picked images first, then saves the event owned by the signed-in user.
    fun addEvent(
        imageUris: List<Uri>,
        event: Event,
        dates: List<Date>
    ) = viewModelScope.launch {
        suspend {
            // Uploads run one after another. A null result or a missing signed-in user throws, and
            // execute records that as Fail in saveEvent, so the event is not added.
            val uploadedImages = imageUris.map { uploadImageEventUseCase(it).data!! }
            addEventUseCase(
                event.copy(
                    images = event.images + uploadedImages,
                    dates = dates,
                    uidAdvertiser = Firebase.auth.currentUser!!.uid
                )
            ).data!!
            // saveEvent only signals completion and carries no saved data.
            Unit
        }.execute { copy(savingEvent = it) }
    }

    fun fetchCategoryEvent() = viewModelScope.launch {
        // A null data value throws inside the flow, and execute turns it into Fail for categories.
        getAllCategoryEventUseCase(Unit)
            .map { it.data!! }
            .execute { copy(eventCategories = it) }
    }

    fun fetchCityByUids(uids: Pair<String, String>) = viewModelScope.launch {
        getCityByUidsUseCase(uids)
            .map { it.data!! }
            .execute { copy(cities = it) }
    }

    /** A country was picked: its provinces are loaded. */
    fun updateUidCountry(uidCountry: String) = fetchProvinceByUidCountry(uidCountry)

    fun fetchProvinceByUidCountry(uidCountry: String) = viewModelScope.launch {
        getProvinceByUidCountryUseCase(uidCountry)
            .map { it.data!! }
            .execute { copy(provinces = it) }
    }

    companion object : MavericksViewModelFactory<AddEventViewModel, AddEventViewState> by ViewModelClassHolder(
        AddEventViewModel::class.java
    )

    // The form's other calls: the reducers and coroutines of this package run in this view model.

    // An event to edit is loaded from its uid; a new one (null uid) keeps the blank event.
    fun findEventByUid(uidEvent: String?) = viewModelScope.launch { FindEventByUidCoroutine(uidEvent, this@AddEventViewModel)(this) }

    fun nextPage() = setState(NextPageReducer)

    fun prevPage() = setState(PreviousPageReducer)

    fun removeImageUrl(imageUrl: String) = setState(RemoveImageUrlReducer(imageUrl))

    fun updateStateCityEvent(city: String) = setState(UpdateStateCityEventReducer(city))

    // A new country clears the province and city; a new province clears the city.
    fun updateStateCountryEvent(country: String, uidCountry: String?) = setState(UpdateStateCountryEvent(country, uidCountry))

    fun updateStateEvent(state: String, uidState: String?) = setState(UpdateStateEvent(state, uidState))

    // The pieces run their flows and calls through these inside with(viewModel).
    fun <T> Flow<T>.execute(reducer: AddEventViewState.(Async<T>) -> AddEventViewState) = execute(null, null, reducer)

    fun <T> (suspend () -> T).execute(reducer: AddEventViewState.(Async<T>) -> AddEventViewState) = execute(null, null, reducer)

    // The fragment's calls, joined to the reducers and flows of this package.

    // One picked image joins the earlier picks.
    fun addImageUri(uri: Uri) = addUri(listOf(uri))

    // The location picked on the last page is set on the event, which is then saved: added when
    // new, updated when it was loaded for editing.
    fun setLocation(latitude: Double, longitude: Double) = saveOrUpdateEvent(latitude, longitude)

    // The body of SaveOrUpdateEventReducer, run here where the use cases are.
    fun saveOrUpdateEvent(lat: Double, long: Double) = withState { state ->
        val viewModel = this
        val event = state.event() ?: Event()
        // Sets coordinates on the event object taken from state rather than on a copy.
        event.latitude = lat
        event.longitude = long
        val images = state.imagesUri() ?: emptyList()
        val dates = event.dates

        // A null createdAt sends the event through save; any other value goes through update.
        if (event.createdAt == null) {
            // A new event is added under the signed-in user as its owner.
            addEvent(images, event, dates)
        } else {
            viewModel.viewModelScope.launch {
                with(viewModel) {
                    suspend {
                        val firebaseImages = images.map { uri ->
                            viewModel.uploadImageEventUseCase(uri).unwrap()!!
                        }
                        // Update also stamps createdAt with the current time and sets verification
                        // back to PENDING.
                        val toEvent = event.copy(
                            images = event.images + firebaseImages,
                            createdAt = Date(),
                            dates = dates,
                            verificationState = VerificationState.PENDING
                        )
                        viewModel.updateEventUseCase(toEvent).unwrap()!!
                        Unit
                    }.execute { copy(savingEvent = it) }
                }
            }
        }
    }

    fun fetchCurrentUser() = viewModelScope.launch {
        // With no signed-in user nothing is fetched, so user state is never updated.
        Firebase.auth.currentUser?.uid?.let { uid ->
            getUserUseCase(uid).map { it.data!! }.execute(CurrentUserReducer)
        }
    }

    // The signed-in user's establishments the event can be linked to: the verified ones only.
    fun fetchCurrentUserEstablishment() = viewModelScope.launch {
        Firebase.auth.currentUser?.uid?.let { uid ->
            EstablishmentVerifiedFlow(findEstablishmentByUidOwnerUseCase(uid).map { it.data!! })
                .execute(EstablishmentReducer)
        }
    }

    // What publishing an event costs in credits.
    fun fetchEventCreditCost() = viewModelScope.launch {
        getCreditCostUseCase("EVENT")
            .map { it.data!! }
            .execute { copy(creditCost = it) }
    }

    fun findAllCountry() = viewModelScope.launch {
        findAllCountryUseCase(Unit)
            .map { it.data!! }
            .execute { copy(countries = it) }
    }

    fun fetchProvincesAndCities() {
        withState { state ->
            val event = state.event()
            val uidCountry = event?.uidCountry
            val uidProvince = event?.uidState
            // A missing or blank country skips both lookups, because provinces are fetched by country
            // and cities by the country and province pair.
            if (uidCountry.isNullOrBlank()) return@withState
            fetchProvinceByUidCountry(uidCountry)
            // Provinces are still fetched when only the province is missing, but cities need both
            // uids.
            if (uidProvince.isNullOrBlank()) return@withState
            fetchCityByUids(uidCountry to uidProvince)
        }
    }

    fun updateStateUidEstablishmentEvent(uidEstablishment: String?) = setState(UpdateStateUidEstablishmentEvent(uidEstablishment))

    fun updateStateUidCategoryEvent(uidCategoryEvent: String?) = setState(UpdateStateUidCategoryEvent(uidCategoryEvent))

    fun removeDate(date: Date) = setState(RemoveDateReducer(date))

    fun setStartingTime(startTime: Date) = setState(SetStartingTimeReducer(startTime))

    fun setEndingTime(endTime: Date) = setState(SetEndingTimeReducer(endTime))
}
