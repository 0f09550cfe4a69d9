/*
 * Reads establishment sub-categories from one Firestore collection as Result2 flows through
 * collectAsFlow: two list queries sorted newest first by createdAt, and a lookup of a single
 * document by uid.
 */
package com.ralsafen.android.data.datasource.subcategoryestablishment

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import com.ralsafen.android.util.VerificationState
import com.ralsafen.android.util.extension.collectAsFlow
import kotlinx.coroutines.flow.Flow
import app.ui.binding.Result2

internal class RemoteSubCategoryEstablishmentDataSource(private val firestore: FirebaseFirestore) :
    SubCategoryEstablishmentDataSource {

    /**
     * Only VALID entries are listed; combining this equality filter with the createdAt ordering
     * needs a Firestore composite index.
     */
    override fun findAll(): Flow<Result2<List<SubCategoryEstablishment>>> = firestore
        .collection("establishment-sub-categories")
        .orderBy("createdAt", Query.Direction.DESCENDING)
        .whereEqualTo("verificationState", VerificationState.VALID)
        .collectAsFlow<SubCategoryEstablishment>()

    /**
     * Reads one document directly by path, so the result is not filtered by verificationState.
     */
    override fun findByUid(uidSubCategory: String): Flow<Result2<SubCategoryEstablishment>> = firestore
        .document("establishment-sub-categories/$uidSubCategory")
        .collectAsFlow<SubCategoryEstablishment>()

    /**
     * Unlike findAll, no verificationState filter applies here.
     */
    override fun findByUidCategory(uidCategory: String) = firestore
        .collection("establishment-sub-categories")
        .orderBy("createdAt", Query.Direction.DESCENDING)
        .whereEqualTo("uidCategory", uidCategory)
        .collectAsFlow<SubCategoryEstablishment>()
}
