/*
 * Inflates the simple group item layout under the app theme and binds a SimpleGroupBindingModel to
 * it. It checks that the group's title and the click listener reach the views once pending
 * bindings run. A second model with the same id is then bound against the first as the previous
 * model, and its changed title must appear.
 */
package app.epoxy.models

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralsafen.android.R
import com.ralsafen.android.databinding.ItemSimpleGroupBindingImpl
import com.ralsafen.android.domain.entity.Group
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Epoxy data-binding models push their attributes into the item bindings. */
@RunWith(RobolectricTestRunner::class)
class DataBindingModelsTest {
    /**
     * The inflater's context is wrapped in the app theme so that theme attributes used by the
     * layout resolve.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_Ralsafen)
    )

    @Test
    fun simpleGroupModelBindsItsGroupAndClickListener() {
        // The binding is built with no data binding component, from a root inflated with no
        // parent.
        val binding = ItemSimpleGroupBindingImpl(null, inflater.inflate(R.layout.item_simple_group, null))
        var clicked: View? = null
        val model = SimpleGroupBindingModel().id("g1").group(Group(uid = "g1", title = "Runners"))
            .clickListener(View.OnClickListener { clicked = it })
        model.setDataBindingVariables(binding)
        // executePendingBindings applies the variable changes to the views now rather than on a
        // later frame.
        binding.executePendingBindings()
        assertEquals("Runners", binding.titleText.text.toString())
        binding.root.performClick()
        // The listener receives the clicked view, which must be the binding's root.
        assertSame(binding.root, clicked)

        // Against the previous model only what changed is pushed: the new title shows.
        SimpleGroupBindingModel().id("g1").group(Group(uid = "g1", title = "Runners club"))
            .clickListener(View.OnClickListener { clicked = it })
            .setDataBindingVariables(binding, model)
        // Without this call the diffed binding would not yet have written the new title.
        binding.executePendingBindings()
        assertEquals("Runners club", binding.titleText.text.toString())
    }
}
