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
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.ralsafen.android.domain.usecase.establishment.CyraZoUseCase
import com.ralsafen.android.domain.usecase.establishment.UpdateEstablishmentUseCase
import establishment.UploadImageEstablishmentUseCase
import establishment.FindOneEstablishmentUseCase
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ui.viewmodel.ViewModelClassHolder
import util.unwrapResult

class CyraZoViewModel(
    initialState: CyraZoViewState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val findAllCategoryEstablishmentUseCase: ObservePaymentFlowUseCase,
    private val subCategoryUseCase: GetSubCategoryEstablishByUidCategoryUseCase,
    private val cyraZoUseCase: CyraZoUseCase,
    private val uploadImageEstablishmentUseCase: UploadImageEstablishmentUseCase,
    private val findOneEstablishmentUseCase: FindOneEstablishmentUseCase,
    private val updateEstablishmentUseCase: UpdateEstablishmentUseCase,
    private val findAllCountryUseCase: ObserveFlowUseCase,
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
                it.unwrapResult()!!
            }
            .execute {
                // execute sets categories to Loading first, then Success for each emitted list.
                copy(categories = it)
            }
    }

    /**
     * A null pair is passed to the use case unchanged.
     */
    fun fetchCityByUids(uids: Pair<String, String>?) = viewModelScope.launch {
        getCityByUidsUseCase(uids).map { result ->
            result.unwrapResult()!!
        }.execute {
            copy(cities = it)
        }
    }

    fun fetchProvinceByUidCountry(uidCountry: String) = viewModelScope.launch {
        val result = getProvinceByUidCountryUseCase(uidCountry).map { it.unwrapResult()!! }
        result.execute { copy(provinces = it) }
    }

    fun fetchSubCategoryByUidCategory(uidCategory: String) = viewModelScope.launch {
        subCategoryUseCase(uidCategory).map { it.unwrapResult()!! }.execute { copy(subCategories = it) }
    }

    companion object Factory :
        MavericksViewModelFactory<CyraZoViewModel, CyraZoViewState> by ViewModelClassHolder(
            CyraZoViewModel::class.java
        )
}
