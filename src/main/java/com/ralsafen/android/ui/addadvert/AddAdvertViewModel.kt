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

class AddAdvertViewModel @AssistedInject constructor(
    @Assisted initialState: AddAdvertViewState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val addAdvertUseCase: AddAdvertUseCase,
    private val findAdvertByUidUseCase: SearchCities,
    private val updateAdvertUseCase: UpdateAdvertUseCase,
    private val uploadImageAdvertUseCase: UploadEventImage,
    private val findGroupByUidOwnerUseCase: FindGroupByUidUseCase,
    private val findAllCountryUseCase: ObserveFlowUseCase,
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
                l += uploadImageAdvertUseCase.execute(uri).unwrap()!!
                l
            }
            // The uid is replaced with the signed-in user's uid; with no user signed in this
            // throws and `adding` becomes Fail.
            val advert =
                advert.copy(
                    uid = Firebase.auth.currentUser!!.uid,
                    images = advert.images + uploadedUrls,
                )

            addAdvertUseCase.execute(advert).unwrap()!!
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
        findAdvertByUidUseCase.execute(uid)
            .map { it.unwrap()!! }
            .execute {
                copy(advert = it)
            }
    }

    fun fetchCityByUids(uids: Pair<String, String>?) = viewModelScope.launch {
        // No `!!` here, so a null result is stored as Success(null) instead of Fail.
        getCityByUidsUseCase.execute(uids)
            .map { it.unwrap() }
            .execute {
                copy(cities = it)
            }
    }

    fun fetchProvinceByUidCountry(uidCountry: String) = viewModelScope.launch {
        getProvinceByUidCountryUseCase.execute(uidCountry)
            .map { it.unwrap() }
            .execute {
                copy(provinces = it)
            }
    }

    fun updateStateAdvertType(advertType: Int) = setState { copy(advertType = advertType) }

    fun updateStateUidGroup(uidGroup: String?) = setState { copy(uidGroup = uidGroup) }

    companion object : MavericksViewModelFactory<AddAdvertViewModel, AddAdvertViewState> by
        ViewModelClassHolder(AddAdvertViewModel::class.java)
}
