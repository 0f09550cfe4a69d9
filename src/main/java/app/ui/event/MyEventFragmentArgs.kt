package app.ui.event

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of MyEventFragment: the establishment whose events are listed (null: the current user's events). */
data class MyEventFragmentArgs(val uidEstablishment: String? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyEventFragmentArgs {
            bundle.classLoader = MyEventFragmentArgs::class.java.classLoader
            return MyEventFragmentArgs(if (bundle.containsKey("uidEstablishment")) bundle.getString("uidEstablishment") else null)
        }
    }
}
