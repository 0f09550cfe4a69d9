/*
 * Loads establishments for the signed-in user's city, optionally limited to one category, and
 * writes them into EstablishmentState. Each public method launches a coroutine in viewModelScope,
 * builds a flow, and hands it to Mavericks' execute, which reduces each Async stage into the
 * establishments or user field. The two fetchCommon methods are the shared sources. The nearest
 * filters reorder their output by distance, and the remaining orderings go to filter classes in
 * this package that receive this view model.
 */
package com.ralsafen.android.ui.establishment

import android.location.Location
import app.usecase2.ObservePaymentFlowUseCase
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import establishment.FindAllEstablishmentUseCase
import establishment.FindEstablishmentByUidCategoryUseCase
import extensions.unwrap
import ui.viewmodel.ViewModelClassHolder
import com.ralsafen.android.util.filterByCity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import app.establishment.EstablishmentState
import app.group.usecase.GetUserGroupsFlowUseCase

class EstablishmentViewModel(
    initialState: EstablishmentState,
    private val getUserUseCase: GetUserGroupsFlowUseCase,
    private val findAllEstablishmentUseCase: FindAllEstablishmentUseCase,
    private val findEstablishmentByUidCategoryUseCase: FindEstablishmentByUidCategoryUseCase,
    val getAllCategoryEstablishmentUseCase: ObservePaymentFlowUseCase,
) : MavericksViewModel<EstablishmentState>(initialState) {

    /**
     * Mavericks looks up the factory on the companion object to build this view model, and that
     * creation is delegated to ViewModelClassHolder with this class.
     */
    companion object : MavericksViewModelFactory<EstablishmentViewModel, EstablishmentState> by ViewModelClassHolder(EstablishmentViewModel::class.java)

    // Combines the establishments with the signed-in user; emits nothing when no user is signed in.
    fun fetchCommonEstablishments() =
        Firebase.auth.currentUser?.uid?.let { uid ->
            findAllEstablishmentUseCase(Unit)
                .zip(getUserUseCase(uid)) { establishmentResult, userResult ->
                    establishmentResult.unwrap()!!.filterByCity(userResult.unwrap()!!)
                }
        } ?: emptyFlow()

    /**
     * This works like fetchCommonEstablishments, but the source holds only the establishments of
     * uidCategory. zip pairs emissions one to one, so the result emits only as often as the less
     * frequent of the two flows. When either unwrap returns null, the !! throws inside the flow.
     */
    fun fetchCommonEstablishmentByUidCategory(uidCategory: String) =
        Firebase.auth.currentUser?.uid?.let { uid ->
            findEstablishmentByUidCategoryUseCase(uidCategory)
                .zip(getUserUseCase(uid)) { allEstablishmentResult, userResult ->
                    allEstablishmentResult.unwrap()!!.filterByCity(userResult.unwrap()!!)
                }
        } ?: emptyFlow()

    /**
     * Establishments are written in the order the city filter returns them; when no user is signed
     * in, the flow is empty and yields no values.
     */
    fun filterMostRecent() = viewModelScope.launch {
        val paymentsFlow = fetchCommonEstablishments()
        paymentsFlow.execute { copy(establishments = it) }
    }

    /**
     * This is the category-limited counterpart of filterMostRecent and writes into the same
     * establishments field, so whichever flow emits last decides the shown list.
     */
    fun filterMostRecentByUidCategory(uidCategoryEstablishment: String) = viewModelScope.launch {
        val paymentsFlow = fetchCommonEstablishmentByUidCategory(uidCategoryEstablishment)
        paymentsFlow.execute { copy(establishments = it) }
    }

    fun filterNearest(userLocation: Location) = viewModelScope.launch {
        val allEstablishmentFlow = fetchCommonEstablishments()
        // Orders the establishments from the nearest to the farthest from the user.
        val paymentsFlow = allEstablishmentFlow.map { establishments ->
            establishments.sortedBy { establishment ->
                val results = FloatArray(1)
                // distanceBetween writes the distance in meters into results[0], which is all a
                // one-slot array holds. For example, places 300 m and 1200 m away sort as 300
                // first.
                Location.distanceBetween(
                    userLocation.latitude, userLocation.longitude,
                    establishment.latitude, establishment.longitude, results)
                results[0]
            }
        }
        paymentsFlow.execute { copy(establishments = it) }
    }

    /**
     * The ordering and execution are the same as filterNearest, but the source is limited to
     * uidCategoryEstablishment.
     */
    fun filterNearestByUidCategory(uidCategoryEstablishment: String, userLocation: Location) = viewModelScope.launch {
        val allEstablishmentFlow = fetchCommonEstablishmentByUidCategory(uidCategoryEstablishment)
        // Orders the establishments from the nearest to the farthest from the user.
        val paymentsFlow = allEstablishmentFlow.map { establishments ->
            establishments.sortedBy { establishment ->
                val results = FloatArray(1)
                Location.distanceBetween(
                    userLocation.latitude, userLocation.longitude,
                    establishment.latitude, establishment.longitude, results)
                results[0]
            }
        }
        paymentsFlow.execute { copy(establishments = it) }
    }

    /**
     * When no user is signed in, nothing is launched and the user field keeps its previous value.
     */
    fun fetchCurrentUser() = viewModelScope.launch {
        Firebase.auth.currentUser?.uid?.let { uid ->
            val currentUserFlow = getUserUseCase(uid).map { it.unwrap()!! }
            currentUserFlow.execute { copy(user = it) }
        }
    }

    /**
     * The filter class is built with this view model and then invoked with no arguments.
     */
    fun fetchEstablishmentCategories() = viewModelScope.launch { FetchEstablishmentCategories(this@EstablishmentViewModel)() }

    fun fetchEstablishmentByKeyword(keyword: String) = viewModelScope.launch { FetchEstablishmentByKeyword(this@EstablishmentViewModel, keyword)() }

    fun filterAlphabetically() = viewModelScope.launch { FilterAlphabetically(this@EstablishmentViewModel)() }

    fun filterAlphabeticallyByUidCategory(uidCategory: String) = viewModelScope.launch {
        // Unlike the keyword and alphabetical filters, this class is invoked with the launched
        // coroutine's scope as its argument.
        AlphabeticalByUidCategoryFilter(this@EstablishmentViewModel, uidCategory)(this)
    }

    /**
     * This class also receives the coroutine scope; filterMostLikedByUidCategory does the same but
     * adds the category.
     */
    fun filterMostLiked() = viewModelScope.launch { MostLikedFilter(this@EstablishmentViewModel)(this) }

    fun filterMostLikedByUidCategory(uidCategory: String) = viewModelScope.launch {
        MostLikedByUidCategoryFilter(this@EstablishmentViewModel, uidCategory)(this)
    }

    /**
     * Collects this flow in the view model scope, each Async stage reduced into the state by
     * [reducer]: the way the filter classes of this package reach Mavericks' execute.
     */
    fun <T> Flow<T>.executeWith(reducer: (EstablishmentState, Async<T>) -> EstablishmentState) =
        execute { reducer(this, it) }
}
