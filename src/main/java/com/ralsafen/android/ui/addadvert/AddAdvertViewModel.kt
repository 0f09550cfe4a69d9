package com.ralsafen.android.ui.addadvert

import app.usecase.SearchCities
import app.usecase.UploadEventImage
import android.net.Uri
import app.usecase4.ParamsUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Advert
import com.ralsafen.android.domain.usecase.advert.AddAdvertUseCase
import com.ralsafen.android.domain.usecase.advert.UpdateAdvertUseCase
import app.domain.usecase3.ObserveFlowUseCase
import app.advert.usecase.SearchAdvertsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import extensions.unwrap
import app.group2.FindGroupByUidUseCase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.domain.usecase.EstablishmentQueryUseCase
import addadvert.AddAdvertViewState
import app.group.usecase.GetUserGroupsFlowUseCase
import ui.viewmodel.ViewModelClassHolder
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.withState
import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.domain.entity.Province
import kotlinx.coroutines.flow.Flow

class AddAdvertViewModel @AssistedInject constructor(
    @Assisted initialState: AddAdvertViewState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val addAdvertUseCase: AddAdvertUseCase,
    private val findAdvertByUidUseCase: SearchCities,
    val updateAdvertUseCase: UpdateAdvertUseCase,
    val uploadImageAdvertUseCase: UploadEventImage,
    val findGroupByUidOwnerUseCase: FindGroupByUidUseCase,
    val findAllCountryUseCase: ObserveFlowUseCase,
    private val getProvinceByUidCountryUseCase: EstablishmentQueryUseCase,
    private val getCityByUidsUseCase: ParamsUseCase,
    private val getCreditCostUseCase: SearchAdvertsUseCase,
) : MavericksViewModel<AddAdvertViewState>(initialState) {

    // Uploads the picked images first, then saves the advert with their URLs appended.
    fun add(uris: List<Uri>, advert: Advert) = viewModelScope.launch {
        // The whole block runs under Mavericks execute, so `adding` goes Loading, then Success or
        // Fail; a thrown exception, including from any `!!`, ends as Fail.
        suspend {
            // Uploads run one at a time, in list order, so the URLs keep the order of `uris`. An
            // empty list uploads nothing and leaves the images unchanged.
            val uploadedUrls = uris.fold(mutableListOf<String>()) { l, uri ->
                l += uploadImageAdvertUseCase(uri).unwrap()!!
                l
            }
            // The uid is replaced with the signed-in user's uid; with no user signed in this
            // throws and `adding` becomes Fail.
            val advert =
                advert.copy(
                    uidAdvertiser = Firebase.auth.currentUser!!.uid,
                    images = advert.images + uploadedUrls,
                )

            addAdvertUseCase(advert).unwrap()!!
        }.execute {
            copy(adding = it)
        }
    }

    fun addUri(uris: List<Uri>) = setState {
        // Appends to the current list; while `imagesUri` is not yet Success it starts from empty.
        // Duplicates are kept.
        val list = imagesUri.invoke()?.toMutableList() ?: mutableListOf()
        list.addAll(uris)
        copy(imagesUri = Success(list))
    }

    fun fetchAdvertByUid(uid: String?) = viewModelScope.launch {
        // A null uid leaves `advert` untouched.
        if (uid == null) return@launch
        findAdvertByUidUseCase(uid)
            .map { it.unwrap()!! }
            .execute {
                copy(advert = it)
            }
    }

    fun fetchCityByUids(uids: Pair<String, String>?) = viewModelScope.launch {
        // No `!!` here, so a null result is stored as Success(null) instead of Fail.
        getCityByUidsUseCase(uids)
            .map { it.unwrap().orEmpty() }
            .execute {
                copy(cities = it)
            }
    }

    fun fetchProvinceByUidCountry(uidCountry: String) = viewModelScope.launch {
        getProvinceByUidCountryUseCase(uidCountry)
            .map { it.unwrap().orEmpty() }
            .execute {
                copy(provinces = it)
            }
    }

    fun updateStateAdvertType(advertType: Int) = setState { copy(advertType = advertType) }

    fun updateStateUidGroup(uidGroup: String?) = setState { copy(uidGroup = uidGroup) }

    /**
     * Runs [flow] into the state through [reducer]: the action classes of this screen
     * (FetchCurrentUserGroupLambda, FindAllCountryLambda) load their lists through it.
     */
    fun <T> execute(flow: Flow<T>, reducer: AddAdvertViewState.(Async<T>) -> AddAdvertViewState) =
        flow.execute(reducer = reducer)

    /** The signed-in user, whose credit pays for publishing (nothing while signed out). */
    fun fetchCurrentUser() {
        val uid = Firebase.auth.currentUser?.uid ?: return
        getUserUseCase(uid).map { it.unwrap()!! }.execute { copy(user = it) }
    }

    /** The groups the signed-in user owns, offered for a group advert. */
    fun fetchCurrentUserGroup() = viewModelScope.launch { FetchCurrentUserGroupLambda(this@AddAdvertViewModel)() }

    /** The countries of the country dropdown. */
    fun findAllCountry() = viewModelScope.launch { FindAllCountryLambda(this@AddAdvertViewModel)() }

    /**
     * The publishing cost of an advert (publishing-credit-costs/ADVERT). The form reads it per advert
     * type, index 0 for a public advert and 1 for a private one: both cost the ADVERT credit.
     */
    fun fetchAdvertCreditCosts() =
        getCreditCostUseCase("ADVERT").map { val cost = it.unwrap()!!; listOf(cost, cost) }.execute { copy(creditCosts = it) }

    /** The provinces and cities of the loaded advert's country and province. */
    fun fetchProvincesAndCities() = withState(this, FetchProvincesAndCitiesLambda(this))

    // The lists the dropdowns show, as now in the state (null until loaded)
    val countries: () -> List<Country>? = { withState(this) { it.countries() } }
    val provinces: () -> List<Province>? = { withState(this) { it.provinces() } }
    val cities: () -> List<City>? = { withState(this) { it.cities() } }

    /** Publishes [advert] with the pictures [uris] (see [add]). */
    fun add(advert: Advert, uris: List<Uri>) = add(uris, advert)

    /** Saves the edited [advert] with the new pictures [uris]; progress and failure go to `adding`. */
    fun update(advert: Advert, uris: List<Uri>) = viewModelScope.launch {
        suspend { UpdateAdvertLambda(uris, advert, this@AddAdvertViewModel)() }.execute(reducer = UpdateAdvertReducer)
    }

    /** Drops a picture, uploaded or just picked, from the advert. */
    fun removeImageUrl(url: String) = setState(RemoveImageUrlLambda(url))

    fun updateStateTitleAdvert(title: String) = setState(TitleAdvertUpdate(title))

    fun updateStateDescriptionAdvert(description: String) = setState(DescriptionAdvertUpdate(description))

    fun updateStateCountryAdvert(country: String, uidCountry: String) = setState(CountryAdvertUpdate(country, uidCountry))

    fun updateStateAdvert(state: String, uidState: String) = setState(StateAdvertUpdate(state, uidState))

    fun updateStateCityAdvert(city: String) = setState(CityAdvertUpdate(city))

    fun updateStateGroupAdvert(group: String) = setState(GroupAdvertUpdate(group))

    fun updateStateLocationEnabled(locationEnabled: Boolean) = setState(LocationEnabledUpdate(locationEnabled))

    /** The type dropdown: its position is the advert type (0 public, 1-3 private; the audience dropdown sets it again). */
    fun updateSelectedType(position: Int) {
        updateStateAdvertType(position)
        setState(AdvertTypeUpdate(position))
    }

    /** The audience dropdown: Advert.PRIVATE_ALL_FOLLOWERS, PRIVATE_SOME_FOLLOWERS or PRIVATE_FROM_GROUP. */
    fun setGroupType(advertType: Int) {
        updateStateAdvertType(advertType)
        setState(AdvertTypeUpdate(advertType))
    }

    /** The group of a group advert, null for the follower audiences. */
    fun setGroupUid(uidGroup: String?) {
        updateStateUidGroup(uidGroup)
        setState { copy(advert = Success((advert() ?: Advert()).apply { this.uidGroup = uidGroup })) }
    }

    companion object : MavericksViewModelFactory<AddAdvertViewModel, AddAdvertViewState> by
        ViewModelClassHolder(AddAdvertViewModel::class.java)
}
