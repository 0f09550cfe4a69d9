package com.ralsafen.android.ui.cyrazo

import cyrazo.handlers.CyraZoViewState
import android.net.Uri
import app.advert.usecase.SearchAdvertsUseCase
import app.domain.usecase.EstablishmentQueryUseCase
import com.ralsafen.android.domain.usecase.subcategory.GetSubCategoryEstablishByUidCategoryUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import app.usecase2.ObservePaymentFlowUseCase
import app.usecase4.ParamsUseCase
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.usecase.establishment.CyraZoUseCase
import com.ralsafen.android.domain.usecase.establishment.UpdateEstablishmentUseCase
import establishment.UploadImageEstablishmentUseCase
import establishment.FindOneEstablishmentUseCase
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.util.VerificationState
import java.util.Date
import android.util.Patterns
import ca.fentatec.materialdaypicker.MaterialDayPicker
import com.airbnb.mvrx.withState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ui.viewmodel.ViewModelClassHolder
import extensions.unwrap
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

class CyraZoViewModel(
    initialState: CyraZoViewState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val findAllCategoryEstablishmentUseCase: ObservePaymentFlowUseCase,
    private val subCategoryUseCase: GetSubCategoryEstablishByUidCategoryUseCase,
    private val cyraZoUseCase: CyraZoUseCase,
    private val uploadImageEstablishmentUseCase: UploadImageEstablishmentUseCase,
    private val findOneEstablishmentUseCase: FindOneEstablishmentUseCase,
    private val updateEstablishmentUseCase: UpdateEstablishmentUseCase,
    val findAllCountryUseCase: ObserveFlowUseCase,
    private val getProvinceByUidCountryUseCase: EstablishmentQueryUseCase,
    private val getCityByUidsUseCase: ParamsUseCase,
    private val getCreditCostUseCase: SearchAdvertsUseCase
) : MavericksViewModel<CyraZoViewState>(initialState) {

    // Appends the given URIs to the images already held in the state.
    fun addUri(uris: List<Uri>) = setState {
        val imagesUri = this.imagesUri.invoke()
        // invoke() is null unless the state holds Success, so the given URIs then start a fresh
        // list. Duplicates are kept: 2 held plus 3 given yields 5.
        val imageList = if (imagesUri == null) mutableListOf() else imagesUri.toMutableList()
        imageList.addAll(uris)
        copy(imagesUri = Success(imageList))
    }

    /**
     * Each call launches its own collection, so repeated calls run side by side and every emission
     * overwrites categories.
     */
    fun fetchCategoryEstablishment() = viewModelScope.launch {
        findAllCategoryEstablishmentUseCase(Unit)
            .map {
                // A null unwrapped result throws here; execute catches it and stores Fail in
                // categories rather than crashing.
                it.unwrap()!!
            }
            .execute {
                // execute sets categories to Loading first, then Success for each emitted list.
                copy(categoryEstablishment = it)
            }
    }

    /**
     * A null pair is passed to the use case unchanged.
     */
    fun fetchCityByUids(uids: Pair<String, String>?) = viewModelScope.launch {
        getCityByUidsUseCase(uids).map { result ->
            result.unwrap()!!
        }.execute {
            copy(cities = it)
        }
    }

    fun fetchProvinceByUidCountry(uidCountry: String) = viewModelScope.launch {
        val result = getProvinceByUidCountryUseCase(uidCountry).map { it.unwrap()!! }
        result.execute { copy(provinces = it) }
    }

    fun fetchSubCategoryByUidCategory(uidCategory: String) = viewModelScope.launch {
        subCategoryUseCase(uidCategory).map { it.unwrap()!! }.execute { copy(subCategoryEstablishment = it) }
    }

    /**
     * Fetch the current logged in user
     */
    fun fetchCurrentUser() {
        viewModelScope.launch {
            // With no signed-in user nothing is launched and user keeps its previous value.
            Firebase.auth.currentUser?.let {
                it.uid?.let { uid ->
                    getUserUseCase.invoke(uid)
                        .map { result -> result.unwrap()!! }
                        .execute {
                            // A null result makes !! throw, and execute records that as a failed
                            // value in user rather than crashing; user moves through loading to
                            // success or failure.
                            copy(user = it)
                        }
                }
            }
        }
    }

    /**
     * Fetch one establishment
     *
     * @param uid of establishment to fetch
     */
    fun fetchEstablishmentByUid(uid: String?) {
        viewModelScope.launch {
            // A null uid does nothing, leaving establishment unchanged.
            if (null != uid) {
                findOneEstablishmentUseCase.invoke(uid)
                    .map { result -> result.unwrap()!! }
                    .execute {
                        copy(establishment = it)
                    }
            }
        }
    }

    /**
     * Fetch credit cost for establishment
     */
    fun fetchEstablishmentCreditCost() {
        viewModelScope.launch {
            getCreditCostUseCase.invoke("ESTABLISHMENT")
                .map { result -> result.unwrap()!! }
                .execute {
                    copy(creditCost = it)
                }
        }
    }

    fun nextPage() = setState(NextPage)

    fun previousPage() = setState(PreviousPage)

    fun removeImageUrl(imageUrl: String) = setState(RemoveImageUrl(imageUrl))

    fun fetchProvincesAndCities() = withState(FetchProvincesAndCities(this))

    /** A country picked in the address step: its provinces are loaded. */
    fun updateUidCountry(uidCountry: String) = fetchProvinceByUidCountry(uidCountry)

    /** A category picked in the identity step: its sub-categories are loaded. */
    fun updateUidCategory(uidCategory: String) = fetchSubCategoryByUidCategory(uidCategory)

    /**
     * Saves the establishment of the form at the picked location (the last step): the picked
     * images are uploaded one after another and appended to the establishment's own, then a new
     * establishment (no createdAt yet) is added for the signed-in advertiser, or an existing one is
     * updated and sent back to verification. Progress and failure are stored in adding.
     */
    fun updateOrSaveEstablish(longitude: Double, latitude: Double) = withState { state ->
        val uidAdvertiser = Firebase.auth.currentUser?.uid ?: return@withState
        val establishment = state.establishment() ?: Establishment()
        val images = state.imagesUri() ?: emptyList()
        viewModelScope.launch {
            suspend {
                val uploaded = images.map { uri -> uploadImageEstablishmentUseCase(uri).unwrap()!! }
                val toSave = establishment.copy(
                    latitude = latitude,
                    longitude = longitude,
                    images = establishment.images + uploaded,
                    uidAdvertiser = establishment.uidAdvertiser.ifBlank { uidAdvertiser },
                    verificationState = VerificationState.PENDING
                )
                if (establishment.createdAt == null) {
                    cyraZoUseCase(toSave).unwrap()!!
                } else {
                    updateEstablishmentUseCase(toSave.copy(updatedAt = Date())).unwrap()!!
                }
            }.execute { copy(adding = it) }
        }
    }

    /**
     * Collects this flow in the view model scope, each Async stage reduced into the state by
     * [reducer]: the way the helpers of this package reach Mavericks' execute.
     */
    fun <T> Flow<T>.executeWith(reducer: CyraZoViewState.(Async<T>) -> CyraZoViewState) =
        execute(reducer = reducer)

    /**
     * A province picked in the address step (addadvert.ProvinceSelectListener): a different
     * province clears the city, which belonged to the old one.
     */
    fun updateStateEstablish(state: String, uidState: String) = updateEstablishment {
        if (it.state != state) {
            it.city = ""
            it.uidCity = null
        }
        it.copy(state = state, uidState = uidState)
    }

    /** A category picked in the identity step, stored by uid. */
    fun updateStateUidCategoryEstablish(uidCategory: String) =
        updateEstablishment { it.apply { this.uidCategory = uidCategory } }

    /** A sub-category picked in the identity step, stored by uid. */
    fun updateStateUidSubCategoryEstablish(uidSubCategory: String) =
        updateEstablishment { it.apply { this.uidSubCategory = uidSubCategory } }

    /** A city picked in the address step, stored by its shown name. */
    fun updateStateCityEstablish(city: String) = updateEstablishment { it.apply { this.city = city } }

    /** The picked opening time (the Saturday one is a separate field). */
    fun updateStateOpeningDateEstablish(openingDate: Date) =
        updateEstablishment { it.apply { this.openingDate = openingDate } }

    fun updateStateOpeningDateSaturdayEstablish(openingDateSaturday: Date) =
        updateEstablishment { it.apply { this.openingDateSaturday = openingDateSaturday } }

    /** The picked closing time (the Saturday one is a separate field). */
    fun updateStateClosingDateEstablish(closingDate: Date) =
        updateEstablishment { it.apply { this.closingDate = closingDate } }

    fun updateStateClosingDateSaturdayEstablish(closingDateSaturday: Date) =
        updateEstablishment { it.apply { this.closingDateSaturday = closingDateSaturday } }

    /**
     * A country picked in the address step (cyrazo.handlers.CountryItemClickListener): a different
     * country clears the state and city, which belonged to the old one.
     */
    fun updateStateCountryEstablish(country: String, uidCountry: String?) = updateEstablishment {
        if (it.country != country) {
            it.state = ""
            it.uidState = null
            it.city = ""
            it.uidCity = null
        }
        it.copy(country = country, uidCountry = uidCountry)
    }

    fun setEmail(contactEmail: String) = updateEstablishment { it.apply { this.contactEmail = contactEmail } }

    fun setDescription(description: String) = updateEstablishment { it.apply { this.description = description } }

    fun setName(name: String) = updateEstablishment { it.apply { this.name = name } }

    fun setPhone(phoneNumber: String) = updateEstablishment { it.apply { this.phoneNumber = phoneNumber } }

    fun setDetailedAddress(detailedAddress: String) =
        updateEstablishment { it.apply { this.detailedAddress = detailedAddress } }

    /** Replaces the whole weekday list: an empty list leaves no day selected. */
    fun setOpeningDays(schedule: List<MaterialDayPicker.Weekday>) =
        updateEstablishment { it.apply { this.schedule = schedule } }

    /** The identity step is complete: the required fields are filled and the email empty or valid. */
    fun validateIdentity(): Boolean = withEstablishment {
        it.name.isNotBlank() && it.description.isNotBlank() && it.phoneNumber.isNotBlank() &&
            it.uidCategory.isNotBlank() && it.uidSubCategory.isNotBlank() &&
            (it.contactEmail.isBlank() || Patterns.EMAIL_ADDRESS.matcher(it.contactEmail).matches())
    }

    /** The address step is complete: detailed address, city, state and country are filled. */
    fun validateAddress(): Boolean = withEstablishment {
        it.detailedAddress.isNotBlank() && it.city.isNotBlank() && it.state.isNotBlank() && it.country.isNotBlank()
    }

    /** The timetable step is complete: at least one opening day is picked. */
    fun validateTimetable(): Boolean = withEstablishment { it.schedule.isNotEmpty() }

    /**
     * A copy of the establishment of the form (a blank one before any is loaded or typed) changed
     * by [change], so the state held before stays as it was.
     */
    private fun updateEstablishment(change: (Establishment) -> Establishment) = setState {
        copy(establishment = Success(change((establishment() ?: Establishment()).copy())))
    }

    private fun withEstablishment(check: (Establishment) -> Boolean): Boolean =
        withState(this) { check(it.establishment() ?: Establishment()) }

    companion object Factory :
        MavericksViewModelFactory<CyraZoViewModel, CyraZoViewState> by ViewModelClassHolder(
            CyraZoViewModel::class.java
        )
}
