/*
 * Checks two pager adapters. SliderPagerAdapter reports the wrapped adapter's page count times
 * 32400 and maps each position back to a real page, so the real pages repeat. DraggableListAdapter
 * hands a destroyed page's holder to the next instantiated page, rebinds its position and keeps a
 * single holder.
 */
package app.slider

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.smarteist.autoimageslider.SliderViewAdapter
import draggable.DraggableListAdapter
import imageloader.DefaultImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagerAdaptersTest {

    class Labels(val labels: List<String>) : SliderViewAdapter<Labels.Holder>() {
        class Holder(view: View) : SliderViewAdapter.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup) = Holder(TextView(parent.context))
        override fun onBindViewHolder(viewHolder: Holder, position: Int) {
            (viewHolder.itemView as TextView).text = labels[position]
        }
        override fun getCount() = labels.size
    }

    @Test
    fun sliderRepeatsTheRealPagesAndPagerReusesDetachedPages() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)

        val slider = SliderPagerAdapter(Labels(listOf("a", "b", "c")))
        assertEquals(3 * 32400, slider.count)
        // Example: 3 × 1000 + 2 = 3002, and 3002 mod 3 = 2, which is label "c".
        val page = slider.instantiateItem(container, 3 * 1000 + 2) as SliderViewAdapter.ViewHolder
        assertEquals("c", (page.itemView as TextView).text)
        // With no real pages the count is 0 × 32400 = 0.
        assertEquals(0, SliderPagerAdapter(Labels(emptyList())).count)

        val images = DraggableListAdapter(activity, listOf("https://img/1.jpg", "https://img/2.jpg"), DefaultImageLoader.instance, true)
        val first = images.instantiateItem(container, 0) as DraggableListAdapter<*>.DragItemViewHolder
        // Destroying the page makes its holder free for the next instantiateItem call.
        images.destroyItem(container, 0, first)
        val second = images.instantiateItem(container, 1) as DraggableListAdapter<*>.DragItemViewHolder
        // The same holder object comes back, now bound to position 1.
        assertSame(first, second)
        assertEquals(1, second.position)
        assertEquals(1, images.viewHolders.size)
    }
}
