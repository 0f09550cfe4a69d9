// Stand-in for android-viewbinding (com.github.yogacp:android-viewbinding, not served by any registry here): only the members this app calls.
package android.viewbinding.library.activity

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The activity's binding, inflated once by the binding class's static inflate(LayoutInflater) on
 * first use. The activity sets its root as content view itself.
 */
class ActivityViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>
) : ReadOnlyProperty<Activity, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val inflated = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisRef.layoutInflater) as T
        binding = inflated
        return inflated
    }
}
