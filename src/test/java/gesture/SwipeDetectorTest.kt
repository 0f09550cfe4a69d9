/*
 * Feeds synthetic touch events to SwipeDetector and records each direction its callback reports;
 * three gestures must give exactly three reports.
 */
package gesture

import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.stfalcon.imageviewer.common.gestures.direction.SwipeDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwipeDetectorTest {

    @Test
    fun reportsOneDirectionPerGestureAndNoneForATap() {
        val seen = mutableListOf<SwipeDirection>()
        val detector = SwipeDetector(ApplicationProvider.getApplicationContext()) { seen += it }
        fun event(action: Int, x: Float, y: Float) = detector.handleTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        event(MotionEvent.ACTION_DOWN, 100f, 100f)
        // The first move, 80 px down, decides the gesture; the later 80 px move left adds no
        // second report.
        event(MotionEvent.ACTION_MOVE, 100f, 180f)
        event(MotionEvent.ACTION_MOVE, 20f, 180f)
        event(MotionEvent.ACTION_UP, 20f, 180f)
        event(MotionEvent.ACTION_DOWN, 100f, 100f)
        // 60 px left against 2 px down counts as a left swipe.
        event(MotionEvent.ACTION_MOVE, 40f, 102f)
        event(MotionEvent.ACTION_UP, 40f, 102f)
        event(MotionEvent.ACTION_DOWN, 100f, 100f)
        // A 1 px move between down and up reports NOT_DETECTED rather than nothing.
        event(MotionEvent.ACTION_UP, 101f, 100f)
        assertEquals(listOf(SwipeDirection.DOWN, SwipeDirection.LEFT, SwipeDirection.NOT_DETECTED), seen)
    }
}
