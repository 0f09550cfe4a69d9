/*
 * Checks that the adapter wrapper runs item animators once per position. Laying out a
 * 100-pixel-tall list of three 10-pixel rows binds and animates positions 0, 1 and 2 in that
 * order. Binding a position that was already animated does not ask for animators again, and
 * instead puts the view's alpha back to 1.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnimationAdapterWrapperTest {

    class Rows : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Each row has a minimum height of 10 so that all three rows fit in the 100-pixel list and
         * are bound in one layout pass.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { minimumHeight = 10 }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = 3
    }

    @Test
    fun eachPositionAnimatesOnItsFirstBindOnlyAndLaterBindsResetTheView() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val animated = mutableListOf<Int>()
        val wrapper = object : AnimationAdapterWrapper(Rows()) {
            override fun getAnimators(view: View): Array<Animator> {
                // This records lastAnimatedPosition + 1. The recorded values come out as 0, 1, 2,
                // which shows that getAnimators runs before the wrapper advances its counter.
                animated += lastAnimatedPosition + 1
                return arrayOf(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f))
            }
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = wrapper }
        fun layout() {
            list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 100, 100)
        }
        layout()
        assertEquals(listOf(0, 1, 2), animated)
        assertEquals(2, wrapper.lastAnimatedPosition)

        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The alpha is moved away from 1 so the later check can show that rebinding reset it.
        second.alpha = 0.3f
        // Position 1 is not above lastAnimatedPosition (2), so this bind must not request
        // animators.
        wrapper.onBindViewHolder(list.findViewHolderForAdapterPosition(1)!!, 1)
        assertEquals(listOf(0, 1, 2), animated)
        assertEquals(1f, second.alpha)
    }
}
