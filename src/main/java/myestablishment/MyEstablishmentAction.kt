package myestablishment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralsafen.android.R

/** Directions from my establishments (MyEstablishmentFragment) to the establishment detail. */
data class MyEstablishmentAction(val uidEstablishment: String) : NavDirections {
    override fun getActionId(): Int = R.id.my_establishment_action
    override fun getArguments(): Bundle = Bundle().apply { putString("uidEstablishment", uidEstablishment) }
}
