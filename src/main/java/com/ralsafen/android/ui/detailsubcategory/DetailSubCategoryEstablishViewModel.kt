/*
 * Loads the establishments of one sub-category and publishes them into the Mavericks state through
 * execute, which stores each emission under establishments. The listing methods mostly build on
 * one combined flow that keeps only establishments in the signed-in user's city, then apply their
 * own ordering: arrival order, nearest, alphabetical or most liked. The keyword search reads the
 * same source without the city filter. All listing methods share sortJob and cancel the previous
 * collection before starting their own, so only the newest request keeps writing establishments.
 * Sub-category and user lookups write separate state fields and are not cancelled by later calls.
 */
package com.ralsafen.android.ui.detailsubcategory

import android.location.Location
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ralsafen.android.domain.entity.Establishment
import establishment.EstablishmentUseCase
import com.ralsafen.android.domain.usecase.subcategory.FindOneSubCategoryUseCase
import com.ralsafen.android.util.distanceBetween
import extensions.unwrap
import com.ralsafen.android.util.filterByCity
import com.ralsafen.android.util.filterByKeyword
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.ui.subcategory.DetailSubCategoryState
import app.group.usecase.GetUserGroupsFlowUseCase
import ui.viewmodel.ViewModelClassHolder

class DetailSubCategoryEstablishViewModel(
    initialState: DetailSubCategoryState,
    val establishmentUseCase: EstablishmentUseCase,
    val findOneSubCategoryUseCase: FindOneSubCategoryUseCase,
    val getUserUseCase: GetUserGroupsFlowUseCase
) : MavericksViewModel<DetailSubCategoryState>(initialState) {


    /**
     * Both factory methods delegate to a holder built from this class, so Mavericks creation and
     * initial-state lookup go through the same object.
     */
    companion object : MavericksViewModelFactory<DetailSubCategoryEstablishViewModel, DetailSubCategoryState> {

        val factory = ViewModelClassHolder(DetailSubCategoryEstablishViewModel::class.java)

        const val DEFAULT_INDEX: Int = 0

        override fun create(
            viewModelContext: ViewModelContext,
            state: DetailSubCategoryState
        ): DetailSubCategoryEstablishViewModel {
            return factory.create(viewModelContext, state)
        }

        override fun initialState(viewModelContext: ViewModelContext): DetailSubCategoryState? {
            return factory.initialState(viewModelContext)
        }
    }

    /**
     * Collection job of the latest listing request; replacing it without cancelling would let an
     * older, differently sorted flow keep overwriting establishments.
     */
    private var sortJob: Job? = null

    /**
     * Establishments of the sub-category filtered by the current user's city;
     * an empty flow when no user is signed in
     */
    fun fetchCommonEstablishByUidSubCategory(uidSubCategory: String): Flow<List<Establishment>> {
        // combine re-emits when either the establishment list or the user changes, always
        // filtering with the latest of both; the !! requires both unwraps to be non-null. With no
        // signed-in user the empty flow completes without emitting, so state is left as it was.
        return Firebase.auth.currentUser?.uid?.let { currentUserId ->
            establishmentUseCase(uidSubCategory)
                .combine(getUserUseCase(currentUserId)) { establishments, user ->
                    establishments.unwrap()!!
                        .filterByCity(user.unwrap()!!)
                }
        }
            ?: emptyFlow()
    }

    /**
     * Filter establishments having same category by city
     * Fetch current user info, to filter by city
     */
    fun filterMostRecentByUidSubCategory(uidSubCategory: String): Job {
        // No sorting is applied here, so the list keeps the order the use case delivers it in.
        return viewModelScope.launch {
            sortJob?.cancel()
            sortJob = fetchCommonEstablishByUidSubCategory(uidSubCategory).execute { copy(establishments = it) }
        }
    }

    /**
     * Filter establishments having same category by city and return sorted list: nearest first
     * @param uidSubCategory
     * @param userLocation:
     * Fetch current user info, to filter by city
     */
    fun filterNearestByUidSubCategory(uidSubCategory: String, userLocation: Location) {
        // Unlike the sibling methods, the cancel and reassignment run directly on the caller's
        // thread instead of inside a launched coroutine.
        sortJob?.cancel()
        sortJob = fetchCommonEstablishByUidSubCategory(uidSubCategory).map { establishments ->
            establishments.sortedWith(DistanceComparator(location = userLocation))
        }.execute { copy(establishments = it) }
    }


    /**
     * Filter establishments having same category by city and return sorted list: alphabetical order
     * @param uidSubCategory
     * Fetch current user info, to filter by city
     */
    fun filterAlphabeticallyByUidSubCategory(uidSubCategory: String) {
        viewModelScope.launch {
            sortJob?.cancel()
            sortJob = fetchCommonEstablishByUidSubCategory(uidSubCategory)
                .map { establishments ->
                    establishments.sortedWith(Comparator { o1, o2 -> compareValues(o1.name, o2.name) })
                }.execute { copy(establishments = it) }
        }
    }

    /**
     * Filter establishments having same category by city and return sorted list: most liked first
     * @param uidSubCategory
     * Fetch current user info, to filter by city
     */
    fun filterMostLikedByUidSubCategory(uidSubCategory: String) {
        viewModelScope.launch {
            sortJob?.cancel()
            sortJob = fetchCommonEstablishByUidSubCategory(uidSubCategory)
                .map { establishments ->
                    establishments.sortedWith(Comparator { o1, o2 ->
                        compareValues(
                            o2.likeCount,
                            o1.likeCount
                        )
                    })
                }.execute { copy(establishments = it) }
        }
    }

    fun fetchEstablishByUidSubCategoryAndKeyword(uidSubCategory: String, keyword: String) {
        viewModelScope.launch {
            sortJob?.cancel()
            // Searches the whole sub-category: there is no city filter and no signed-in user is
            // needed.
            sortJob = establishmentUseCase(uidSubCategory)
                .map {
                    it.unwrap()!!.filterByKeyword(keyword)
                }
                .execute { copy(establishments = it) }
        }
    }

    fun fetSubCategoryByUid(uid: String) {
        viewModelScope.launch {
            // Not tracked by sortJob, so repeated calls each keep their own collection running and
            // all write subCategory.
            findOneSubCategoryUseCase(uid).map { subCategory ->
                subCategory.unwrap()!!
            }.execute { copy(subCategory = it) }
        }
    }

    fun fetchCurrentUserInfo() {
        viewModelScope.launch {
            // With no signed-in user nothing is collected and user stays unchanged.
            Firebase.auth.currentUser?.uid?.let {
                getUserUseCase(it).map {
                    it.unwrap()!!
                }.execute { copy(user = it) }
            }
        }
    }

    class DistanceComparator(val location: Location) : Comparator<Establishment> {

        override fun compare(o1: Establishment, o2: Establishment): Int {
            // Ascending distance from location: an establishment 200 away sorts before one 1500
            // away. Equal distances return 0, and since sortedWith is stable they keep their
            // incoming order.
            return compareValues(
                location.distanceBetween(
                    o1.latitude,
                    o1.longitude
                ),
                location.distanceBetween(
                    o2.latitude,
                    o2.longitude
                )
            )
        }
    }

}
