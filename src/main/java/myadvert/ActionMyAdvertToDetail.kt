package myadvert

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralsafen.android.R

/** Directions from my adverts (MyAdvertFragment) to the advert detail. */
data class ActionMyAdvertToDetail(val uidAdvert: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_my_advert_to_detail
    override fun getArguments(): Bundle = Bundle().apply { putString("uidAdvert", uidAdvert) }
}
