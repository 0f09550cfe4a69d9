package app.ui.common

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.ralsafen.android.domain.entity.CategoryEstablishment
import com.ralsafen.android.domain.entity.SubCategoryEstablishment
import com.ralsafen.android.domain.entity.User

/**
 * State of the establishment categories screen (CategoryViewModel): the signed-in user, the
 * categories shown as tabs and the sub-categories listed under the selected tab.
 */
data class CategoryState(
    val user: Async<User> = Uninitialized,
    val categoryEstablishments: Async<List<CategoryEstablishment>> = Uninitialized,
    val subCategoryEstablishments: Async<List<SubCategoryEstablishment>> = Uninitialized,
) : MavericksState
