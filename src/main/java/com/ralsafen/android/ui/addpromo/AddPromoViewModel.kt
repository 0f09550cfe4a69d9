package com.ralsafen.android.ui.addpromo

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
import util.getOrThrow
import ui.viewmodel.ViewModelClassHolder
import app.ui.addpromo.AddPromoViewState

class AddPromoViewModel(
    initialState: AddPromoViewState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val addPromotionUseCase: AddPromotionUseCase,
    private val updatePromotionUseCase: UpdatePromotionUseCase,
    private val findPromotionByUidUseCase: FindPromotionByUidUseCase,
    private val findEstablishmentByUidOwnerUseCase: FindEstablishmentByUidOwnerUseCase,
    private val uploadImagePromotionUseCase: ResolveUriUseCase,
    private val findAllCountryUseCase: ObserveFlowUseCase,
    private val getProvinceByUidCountryUseCase: EstablishmentQueryUseCase,
    private val getCityByUidsUseCase: ParamsUseCase,
    private val getCreditCostUseCase: SearchAdvertsUseCase,
) : MavericksViewModel<AddPromoViewState>(initialState) {

    companion object : MavericksViewModelFactory<AddPromoViewModel, AddPromoViewState> by ViewModelClassHolder(
        AddPromoViewModel::class.java
    )


    fun fetchCityByUids(uid: Pair<String, String>?): Job = viewModelScope.launch {
        /**
         * A failed or null result throws here, and execute stores it as Fail in cities.
         */
        getCityByUidsUseCase(uid)
            .map { it.getOrThrow()!! }
            .execute {
                copy(cities = it)
            }
    }


    fun fetchProvinceByUidCountry(uidCountry: String): Job = viewModelScope.launch {
        // A failed or null result throws here, and execute stores it as Fail in provinces.
        getProvinceByUidCountryUseCase(uidCountry)
            .map { it.getOrThrow()!! }
            .execute {
                copy(provinces = it)
            }
    }

    // Uploads the picked images first, then saves the promotion as pending with the uploaded images appended.
    fun addPromotion(promotion: Promotion): Job = viewModelScope.launch {
        // Without a signed-in user nothing is uploaded or saved, and addingPromo is left
        // unchanged.
        Firebase.auth.currentUser?.uid?.let { uid ->
            withState { state ->
                suspend {
                    // Uploads run one after another. The first failure throws, so execute stores
                    // Fail in addingPromo and nothing is saved.
                    val uploadedImages = state.imagesUri()?.map { uri ->
                        uploadImagePromotionUseCase(uri).getOrThrow()!!
                    } ?: emptyList()
                    // Existing images stay first: one stored image plus two picked uris gives
                    // three, with the uploaded ones last.
                    val finalPromotion = promotion.copy(
                        uidCuratedBy = uid,
                        verificationState = VerificationState.PENDING,
                        images = promotion.images + uploadedImages
                    )
                    addPromotionUseCase(finalPromotion).getOrThrow()!!
                }.execute {
                    copy(addingPromo = it)
                }
            }
        }
    }

    fun addUri(uris: List<Uri>) = setState {
        // Picked uris are appended, not replaced, and duplicates are kept. When imagesUri holds no
        // value, the list starts empty.
        val currentUri = imagesUri()?.toMutableList() ?: mutableListOf()
        currentUri.addAll(uris)

        copy(imagesUri = Success(currentUri))
    }
}
