/*
 * Exposes the provinces of one country, read from Firestore and converted to Province items
 * through collectAsFlow.
 */
package com.ralsafen.android.data.datasource.province

import com.google.firebase.firestore.FirebaseFirestore
import com.ralsafen.android.domain.entity.Province
import com.ralsafen.android.util.extension.collectAsFlow

internal class RemoteProvinceDataSource(
    private val firestore: FirebaseFirestore
) : ProvinceDataSource {

    /**
     * Provinces sit under the country's own document, so no field filter is needed.
     */
    override fun findByUidCountry(uidCountry: String) = firestore
        .collection("countries/$uidCountry/provinces")
        .collectAsFlow<Province>()
}
