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
import m3.b_2
import m3.e0_2
import m3.i_2

/**
 * Every field defaults to the same e0_2 value, so a state can be built with no arguments. As a
 * data class, copy() changes one field while the rest, such as pageIndex or cities, keep theirs.
 */
data class CyraZoViewState(
        val user: b_2<User> = e0_2,
        val adding: b_2<Unit> = e0_2,
        val establishment: b_2<Establishment> = e0_2,
        val categoryEstablishment: b_2<List<CategoryEstablishment>> = e0_2,
        val subCategoryEstablishment: b_2<List<SubCategoryEstablishment>> = e0_2,
        val imagesUri: b_2<List<Uri>> = e0_2,
        val pageIndex: b_2<Int> = e0_2,
        val countries: b_2<List<Country>> = e0_2,
        val provinces: b_2<List<Province>> = e0_2,
        val cities: b_2<List<City>> = e0_2,
        val creditCost: b_2<CreditCost> = e0_2
) : i_2
