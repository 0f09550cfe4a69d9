/*
 * Drives a PhotoView with synthetic touch events under Robolectric. shownPhoto gives a 200x200
 * view holding a 100x100 bitmap, and touch sends it one event. The test double-taps to zoom to the
 * attacher's default mid scale. It then drags right and checks two things: the pan stops at the
 * image's edge, and each move is still reported to the drag listener.
 */
package zoom

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PhotoViewTest {

    /**
     * The measure and layout calls give the view its 200 px size by hand, so the image can be
     * fitted to it before any gesture.
     */
    private fun shownPhoto(): PhotoView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = PhotoView(activity)
        view.setImageDrawable(BitmapDrawable(activity.resources, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))
        activity.setContentView(view)
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 200, 200)
        return view
    }

    private fun touch(view: View, down: Long, action: Int, x: Float, y: Float) {
        // All events of one gesture share the down time, which is how the view tells them apart
        // from a new gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
    }

    @Test
    fun doubleTapZoomsToMidScaleAndDragPansTheZoomedImage() {
        val view = shownPhoto()
        // Before any touch, the fitted image sits at scale 1.
        assertEquals(1f, view.scale, 0.001f)
        // Two down/up pairs 60 ms apart make a double tap. Idling the main looper runs the gesture
        // detector's posted callbacks between events.
        repeat(2) {
            val down = SystemClock.uptimeMillis()
            touch(view, down, MotionEvent.ACTION_DOWN, 100f, 100f)
            ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS)
            touch(view, down, MotionEvent.ACTION_UP, 100f, 100f)
            ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS)
        }
        // The looper idles for 500 ms so the zoom has settled before the scale is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(ZoomAttacher.DEFAULT_MID_SCALE, view.scale, 0.01f)
        // The 100px image fitted to 200px and zoomed 1.75x shows 350px centred in the view.
        assertEquals(-75f, view.attacher.displayRect.left, 0.5f)

        val dragged = mutableListOf<Float>()
        // The listener keeps only the horizontal delta of each drag step.
        view.setOnViewDragListener { dx, _ -> dragged += dx }
        val down = SystemClock.uptimeMillis()
        touch(view, down, MotionEvent.ACTION_DOWN, 100f, 100f)
        // Each move is 50 px to the right of the one before.
        touch(view, down, MotionEvent.ACTION_MOVE, 150f, 100f)
        touch(view, down, MotionEvent.ACTION_MOVE, 200f, 100f)
        // The pan stops where the image's left edge meets the view's.
        assertEquals(0f, view.attacher.getDisplayRect()!!.left, 0.5f)
        // The listener gets the finger's 50 px for both moves, not the clamped pan. The left edge
        // goes from -75 to -25, and the second 50 would reach +25 but stops at 0.
        assertEquals(listOf(50f, 50f), dragged)
    }
}
