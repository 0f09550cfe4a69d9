/*
 * Each class is a NavDirections for one navigation action. getActionId names the action resource,
 * and getArguments builds a new Bundle holding the single uid under a String key.
 */
package fenleza

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralsafen.android.R

// Directions from my publications (FenleZaFragment) to the detail of a published item.

data class ActionPublicationToAdvert(val uidAdvert: String) : NavDirections {
    /**
     * NavController rejects this action id unless the current destination declares it.
     */
    override fun getActionId(): Int = R.id.action_publication_to_advert
    override fun getArguments(): Bundle = Bundle().apply { putString("uidAdvert", uidAdvert) }
}

data class ActionPublicationToEstablishment(val uidEstablishment: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_publication_to_establishment
    /**
     * The key must match the argument name that the destination screen reads.
     */
    override fun getArguments(): Bundle = Bundle().apply { putString("uidEstablishment", uidEstablishment) }
}

data class ActionPublicationToEvent(val uidEvent: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_publication_to_event
    override fun getArguments(): Bundle = Bundle().apply { putString("uidEvent", uidEvent) }
}

data class ActionPublicationToPromotion(val uidPromotion: String) : NavDirections {
    override fun getActionId(): Int = R.id.action_publication_to_promotion
    /**
     * Being data classes, two directions with the same uid are equal.
     */
    override fun getArguments(): Bundle = Bundle().apply { putString("uidPromotion", uidPromotion) }
}
