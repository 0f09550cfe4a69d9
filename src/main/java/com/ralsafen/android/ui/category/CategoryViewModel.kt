/*
 * Keeps a Mavericks CategoryState for a category screen, filled by collecting flows from the
 * injected use cases. Each public method launches a coroutine in viewModelScope that passes each
 * emission through unwrap()!! and hands the result to execute, which writes it into one state
 * field. Every method that writes subCategoryEstablishments shares subCategoryJob, so calling any
 * of them cancels the previous collection and the latest call wins. Instances are built through
 * assisted injection, with the initial state passed in at creation.
 */
package com.ralsafen.android.ui.category

import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.hilt.AssistedViewModelFactory
import ui.viewmodel.ViewModelClassHolder
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import app.ui.common.CategoryState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.ralsafen.android.domain.usecase.subcategory.GetAllSubCategoryEstablishmentUseCase
import com.ralsafen.android.domain.usecase.subcategory.GetSubCategoryEstablishByUidCategoryUseCase
import app.group.usecase.GetUserGroupsFlowUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import payment.GetAllPaymentFlowUseCase
import extensions.unwrap

class CategoryViewModel @AssistedInject constructor(
    @Assisted initialState: CategoryState,
    private val userUseCase: GetUserGroupsFlowUseCase,
    private val getAllCategoryEstablishmentUseCase: GetAllPaymentFlowUseCase,
    private val getAllSubCategoryEstablishmentUseCase: GetAllSubCategoryEstablishmentUseCase,
    private val getSubCategoryEstablishByUidCategoryUseCase: GetSubCategoryEstablishByUidCategoryUseCase,
) : MavericksViewModel<CategoryState>(initialState) {

    /**
     * Holds the collection that currently writes subCategoryEstablishments; cancelling it before
     * replacing it keeps an older, slower flow from overwriting a newer filter's result.
     */
    private var subCategoryJob: Job? = null

    // Fetch SubCategory Establishments

    fun filterMostRecent() = viewModelScope.launch {
        // The list passes through in the use case's own order; nothing is sorted or filtered here.
        subCategoryJob?.cancel()
        subCategoryJob = getAllSubCategoryEstablishmentUseCase(Unit)
            .map { it.unwrap()!! }
            .execute {
                copy(subCategoryEstablishments = it)
            }
    }

    /**
     * Launching again cancels the earlier collection that writes
     * subCategoryEstablishments.
     */
    fun filterMostRecentByUidCategory(uidCategory: String) = viewModelScope.launch {
        subCategoryJob?.cancel()
        subCategoryJob = getSubCategoryEstablishByUidCategoryUseCase.invoke(uidCategory)
            .map { it.unwrap()!! }
            .execute {
                copy(subCategoryEstablishments = it)
            }
    }

    // Fetch CategoryEstablishments

    fun fetchAllCategoryEstablish() = viewModelScope.launch {
        // No job is kept here, so each call adds another collector writing categoryEstablishments
        // alongside any earlier one.
        getAllCategoryEstablishmentUseCase(Unit)
            .map { it.unwrap()!! }
            .execute { copy(categoryEstablishments = it) }
    }

    //OBTENER USUARIO ACTUAL

    fun fetchCurrentUser(): Job = viewModelScope.launch {
        // With no signed-in user the coroutine ends at once and user keeps whatever value it
        // already had.
        val firebaseUser = Firebase.auth.currentUser ?: return@launch
        val uid = firebaseUser.uid ?: return@launch

        userUseCase(uid)
            .map { it.unwrap()!! }
            .execute {
                copy(user = it)
            }
    }



    //FILTAR POR PALABRA CLAVE

    fun fetchSubCategoryEstablishByKeyword(keyword: String) = viewModelScope.launch {

        subCategoryJob?.cancel()
        subCategoryJob = getAllSubCategoryEstablishmentUseCase(Unit)
            .map {
                // Keeps only exact title matches, ignoring case: keyword "cafe" keeps "Cafe" and
                // "CAFE" but drops "Cafe Central".
                it.unwrap()!!.filter { subCategoryEstablishment -> subCategoryEstablishment.title.equals(keyword,ignoreCase = true) }
            }
            .execute {
                copy(subCategoryEstablishments = it)
            }

    }


    // Filtrar SubCategoryEstablishments por orden alfabético


    fun filterAlphabetically() = viewModelScope.launch {
        subCategoryJob?.cancel()
        // sortedBy on title compares strings by character code, so "Zeta" sorts before "alpha";
        // the list is sorted again on every emission.
        subCategoryJob = getAllSubCategoryEstablishmentUseCase(Unit)
            .map { subCategoryEstablishments ->
                subCategoryEstablishments.unwrap()!!.sortedBy { it.title }
            }
            .execute {
                copy(subCategoryEstablishments = it)
            }
    }

    fun filterAlphabeticallyByUidCategory(uidCategory: String) = viewModelScope.launch {
        subCategoryJob?.cancel()
        // Same sort as filterAlphabetically, but over the flow limited to uidCategory.
        subCategoryJob = getSubCategoryEstablishByUidCategoryUseCase.invoke(uidCategory)
            .map { subCategoryEstablishments ->
                subCategoryEstablishments.unwrap()!!.sortedBy { it.title }
            }
            .execute {
                copy(subCategoryEstablishments = it)
            }
    }


    /**
     * Lets the dependency graph supply the use cases while the caller passes only the initial
     * CategoryState.
     */
    @AssistedFactory
    interface CategoryViewModelFactory : AssistedViewModelFactory<CategoryViewModel, CategoryState> {
        override fun create(state: CategoryState): CategoryViewModel
    }


    /**
     * Mavericks uses this companion to create the view model; creation is delegated to
     * ViewModelClassHolder for this class.
     */
    companion object : MavericksViewModelFactory<CategoryViewModel, CategoryState>
    by ViewModelClassHolder(CategoryViewModel::class.java)

}
