package app.ui.subcategory

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import com.ralsafen.android.domain.entity.User

/**
 * State of the establishments of one sub-category (DetailSubCategoryEstablishViewModel): the listed
 * establishments, the sub-category whose title heads the screen, and the signed-in user.
 */
data class DetailSubCategoryState(
    val establishments: Async<List<Establishment>> = Uninitialized,
    val subCategory: Async<SubCategoryEstablishment> = Uninitialized,
    val user: Async<User> = Uninitialized,
) : MavericksState
