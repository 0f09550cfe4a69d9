package app.ui.decor

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GridSpacingItemDecorationTest {

    @Test
    fun columnsShareTheSpacingAndOnlyTheFirstRowGetsATopGap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 6
            }
            measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
            layout(0, 0, 300, 300)
        }
        fun offsets(decoration: RecyclerView.ItemDecoration, position: Int) = Rect().also {
            // Offsets depend on the view's position in the list, so the view is looked up from the
            // laid-out list.
            decoration.getItemOffsets(it, list.findViewHolderForAdapterPosition(position)!!.itemView, list, RecyclerView.State())
        }
        val grid = GridSpacingItemDecoration(3, 30, false)
        // Without the edge option, neighbouring columns split 30 pixels between them: column 0's
        // right 20 plus column 1's left 10, and column 1's right 10 plus column 2's left 20. Only
        // row 0 gets a top gap of 30.
        assertEquals(Rect(0, 30, 20, 30), offsets(grid, 0))
        assertEquals(Rect(10, 30, 10, 30), offsets(grid, 1))
        // Position 5 is in row 1 and column 2, so its top is 0, its left is 20 and its right is 0.
        assertEquals(Rect(20, 0, 0, 30), offsets(grid, 5))
        // With the edge option, column 0 gets the full 30 on its outer left side and 10 on its
        // right.
        assertEquals(Rect(30, 30, 10, 30), offsets(GridSpacingItemDecoration(3, 30, true), 0))
    }
}
