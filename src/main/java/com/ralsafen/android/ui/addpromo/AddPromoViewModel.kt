/*
 * Mavericks view model for the screen that creates or edits a promotion; it holds
 * AddPromoViewState and fills its Async fields from use cases. Countries, provinces, cities, the
 * edited promotion and the user's establishments load as flows, and saving a new promotion is a
 * suspend block; both run through the execute overloads at the end of the class. Form edits are
 * setState reducers, and the province/city fetch and the update are blocks that get this view
 * model and reach its public use cases. Saving and loading establishments need a signed-in
 * Firebase user; without one they change nothing.
 */
package com.ralsafen.android.ui.addpromo

import com.airbnb.mvrx.Async
import kotlinx.coroutines.flow.Flow

import android.net.Uri
import app.usecase4.ParamsUseCase
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.usecase.promotion.AddPromotionUseCase
import com.ralsafen.android.domain.usecase.promotion.UpdatePromotionUseCase
import com.ralsafen.android.util.VerificationState
import app.domain.usecase3.ObserveFlowUseCase
import app.advert.usecase.SearchAdvertsUseCase
import establishment.FindEstablishmentByUidOwnerUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.promotion.usecase.FindPromotionByUidUseCase
import app.promotion.usecase.ResolveUriUseCase
import app.domain.usecase.EstablishmentQueryUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import extensions.unwrap
import ui.viewmodel.ViewModelClassHolder
import app.ui.addpromo.AddPromoViewState

class AddPromoViewModel(
    initialState: AddPromoViewState,
    val getUserUseCase: GetUserGroupsFlowUseCase,
    private val addPromotionUseCase: AddPromotionUseCase,
    val updatePromotionUseCase: UpdatePromotionUseCase,
    private val findPromotionByUidUseCase: FindPromotionByUidUseCase,
    private val findEstablishmentByUidOwnerUseCase: FindEstablishmentByUidOwnerUseCase,
    val uploadImagePromotionUseCase: ResolveUriUseCase,
    private val findAllCountryUseCase: ObserveFlowUseCase,
    private val getProvinceByUidCountryUseCase: EstablishmentQueryUseCase,
    private val getCityByUidsUseCase: ParamsUseCase,
    val getCreditCostUseCase: SearchAdvertsUseCase,
) : MavericksViewModel<AddPromoViewState>(initialState) {

    /**
     * Mavericks creates this view model through this factory object, built by ViewModelClassHolder
     * from this class.
     */
    companion object : MavericksViewModelFactory<AddPromoViewModel, AddPromoViewState> by ViewModelClassHolder(
        AddPromoViewModel::class.java
    )


    /**
     * The nullable pair goes to the use case as is; a null from unwrap throws inside the flow, and
     * Mavericks' Flow execute catches that and stores it as Fail in cities.
     */
    fun fetchCityByUids(uid: Pair<String, String>?): Job = viewModelScope.launch {
        getCityByUidsUseCase(uid)
            .map { it.unwrap()!! }
            .execute {
                // cities moves through Loading, then Success or Fail.
                copy(cities = it)
            }
    }


    /** A country was picked: its provinces are loaded. */
    fun updateUidCountry(uidCountry: String) = fetchProvinceByUidCountry(uidCountry)

    fun fetchProvinceByUidCountry(uidCountry: String): Job = viewModelScope.launch {
        getProvinceByUidCountryUseCase(uidCountry)
            .map { it.unwrap()!! }
            .execute {
                // provinces follows the same Loading, then Success or Fail, path as cities.
                copy(provinces = it)
            }
    }

    // Uploads the picked images first, then saves the promotion as pending with the uploaded images appended.
    fun addPromotion(promotion: Promotion): Job = viewModelScope.launch {
        // With no signed-in user the launched job ends at once and addingPromo keeps its value.
        Firebase.auth.currentUser?.uid?.let { uid ->
            withState { state ->
                suspend {
                    // The uris come from the state snapshot taken when withState runs, so images
                    // added afterwards are not uploaded. Uploads run one at a time in list order,
                    // and a failing one stops the block before anything is saved.
                    val uploadedImages = state.imagesUri()?.map { uri ->
                        uploadImagePromotionUseCase(uri).unwrap()!!
                    } ?: emptyList()
                    // With 2 existing image URLs and 3 picked uris, the saved promotion has 5
                    // images, the existing ones first.
                    val finalPromotion = promotion.copy(
                        uidAdvertiser = uid,
                        verificationState = VerificationState.PENDING,
                        images = promotion.images + uploadedImages
                    )
                    addPromotionUseCase(finalPromotion).unwrap()!!
                }.execute {
                    copy(addingPromo = it)
                }
            }
        }
    }

    fun addUri(uris: List<Uri>) = setState {
        // imagesUri() gives null unless the field is Success, so a new list is started in that
        // case; duplicates are kept.
        val currentUri = imagesUri()?.toMutableList() ?: mutableListOf()
        currentUri.addAll(uris)

        copy(imagesUri = Success(currentUri))
    }

    fun findAllCountry() = viewModelScope.launch {
        // SetCountriesReducer decides where the countries land in the state.
        findAllCountryUseCase(Unit).map { it.unwrap()!! }.execute(reducer = SetCountriesReducer)
    }

    // A new promotion (no uid in the arguments) has nothing to load.
    fun findPromotionByUid(uid: String?) = viewModelScope.launch {
        if (uid == null) return@launch
        findPromotionByUidUseCase(uid).map { it.unwrap()!! }.execute(reducer = SetPromotionReducer)
    }

    // The user's establishments a promotion can be linked to: the verified ones.
    fun fetchCurrentUserEstablishment() {
        val uid = Firebase.auth.currentUser?.uid ?: return
        // The raw flow is wrapped by EstablishmentCollector, and that wrapper by
        // VerifiedEstablishmentCollector; EstablishmentReducer stores the result.
        VerifiedEstablishmentCollector(EstablishmentCollector(findEstablishmentByUidOwnerUseCase(uid)))
            .execute(reducer = EstablishmentReducer)
    }

    /**
     * withState hands the current state to the block, which gets this view model to start its own
     * fetches.
     */
    fun fetchProvincesAndCities() = withState(FetchProvincesAndCities(this))

    fun updatePromotion(promotion: Promotion) = withState(UpdatePromotionBlock(this, promotion))

    /**
     * Each field setter queues a reducer object; Mavericks applies reducers in the order they are
     * queued.
     */
    fun updateStateTitlePromo(title: String) = setState(UpdateStateTitlePromo(title))

    fun updateStateDescriptionPromo(description: String) = setState(UpdateStateDescriptionPromo(description))

    fun updateStateCountryPromo(country: String, uidCountry: String) = setState(UpdateStateCountryPromo(country, uidCountry))

    fun updateStatePromo(state: String, uidState: String) = setState(UpdateStatePromo(state, uidState))

    fun updateStateCityPromo(city: String) = setState(UpdateStateCityPromo(city))

    fun updateStateUidEstablishPromo(uidEstablishment: String) = setState(UpdateStateUidEstablishPromo(uidEstablishment))

    fun removeImageUrl(imageUrl: String) = setState(RemoveImageUrl(imageUrl))

    // The pieces of this package run their flows and calls through these inside with(viewModel).
    fun <T> Flow<T>.execute(reducer: AddPromoViewState.(Async<T>) -> AddPromoViewState) = execute(null, null, reducer)

    /**
     * The suspend-lambda form used by addPromotion; null dispatcher and retain arguments keep the
     * library defaults.
     */
    fun <T> (suspend () -> T).execute(reducer: AddPromoViewState.(Async<T>) -> AddPromoViewState) = execute(null, null, reducer)
}
