package app.ui.event

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralsafen.android.R

/** Directions from the events of an establishment (MyEventFragment) to the event detail. */
data class MyEventAction(val uidEvent: String) : NavDirections {
    override fun getActionId(): Int = R.id.my_event_action
    override fun getArguments(): Bundle = Bundle().apply { putString("uidEvent", uidEvent) }
}
