/*
 * Immutable Mavericks state that tracks each of these as its own Async result: the user, an
 * establishment with its category and subcategory lists, image URIs, a page index, country,
 * province and city lists, a credit cost and an add request.
 */
package cyrazo.handlers

import android.net.Uri
import com.ralsafen.android.domain.entity.CategoryEstablishment
import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.domain.entity.CreditCost
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Province
import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * Every field defaults to Uninitialized, so a no-argument instance means nothing is loaded yet.
 * Adding is Async<Unit>, so only its progress or failure is recorded.
 */
data class CyraZoViewState(
        val user: Async<User> = Uninitialized,
        val adding: Async<Unit> = Uninitialized,
        val establishment: Async<Establishment> = Uninitialized,
        val categoryEstablishment: Async<List<CategoryEstablishment>> = Uninitialized,
        val subCategoryEstablishment: Async<List<SubCategoryEstablishment>> = Uninitialized,
        val imagesUri: Async<List<Uri>> = Uninitialized,
        val pageIndex: Async<Int> = Uninitialized,
        val countries: Async<List<Country>> = Uninitialized,
        val provinces: Async<List<Province>> = Uninitialized,
        val cities: Async<List<City>> = Uninitialized,
        val creditCost: Async<CreditCost> = Uninitialized
) : MavericksState
