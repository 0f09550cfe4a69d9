/*
 * Mavericks state for adding a promotion. The user, the promotion, establishments, image Uris,
 * location lists and credit cost each load as their own Async value, and addingPromo tracks the
 * save call.
 */
package app.ui.addpromo

import android.net.Uri
import com.ralsafen.android.domain.entity.City
import com.ralsafen.android.domain.entity.Country
import com.ralsafen.android.domain.entity.CreditCost
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.Promotion
import com.ralsafen.android.domain.entity.Province
import com.ralsafen.android.domain.entity.User
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.MavericksState

/**
 * Countries, provinces and cities are held as three separate lists. Every field defaults to
 * Uninitialized until it is set.
 */
data class AddPromoViewState(
    val user: Async<User> = Uninitialized,
    val addingPromo: Async<Unit> = Uninitialized,
    val promotion: Async<Promotion> = Uninitialized,
    val establishments: Async<List<Establishment>> = Uninitialized,
    val imagesUri: Async<List<Uri>> = Uninitialized,
    val countries: Async<List<Country>> = Uninitialized,
    val provinces: Async<List<Province>> = Uninitialized,
    val cities: Async<List<City>> = Uninitialized,
    val creditCost: Async<CreditCost> = Uninitialized
) : MavericksState
