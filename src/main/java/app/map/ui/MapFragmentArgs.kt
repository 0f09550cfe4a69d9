/*
 * Rebuilds navigation arguments from a Bundle by reading a required parcelable array under the key
 * "mappable" and casting each element to Mappable.
 */
package app.map.ui

import android.os.Bundle
import android.os.Parcelable
import com.ralsafen.android.domain.entity.Mappable
import androidx.navigation.NavArgs

data class MapFragmentArgs(
  @JvmField val mappables: Array<Mappable>
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // Sets the class loader so the parcelables in the bundle can be unmarshalled into this
            // app's classes.
            bundle.setClassLoader(MapFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("mappable")) {
                throw IllegalArgumentException("Required argument \"mappable\" is missing and " +
                  "does not have an android:defaultValue")
            }

            // A present key holding a null array still throws, and an element that is not a
            // Mappable fails the cast with ClassCastException.
            return MapFragmentArgs(
              bundle.getParcelableArray("mappable")
                ?.map { it as Mappable }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"mappable\" is marked as non-null " +
                  "but was passed a null value.")
            )
        }
    }
}
