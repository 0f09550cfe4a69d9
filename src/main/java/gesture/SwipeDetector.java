/*
 * Turns a stream of touch events into one swipe direction per gesture and reports it through the
 * listener. handleTouchEvent must get every event of a gesture in order: ACTION_DOWN records the
 * start point, the first ACTION_MOVE beyond the touch slop picks the direction, and ACTION_UP or
 * ACTION_CANCEL resets state for the next gesture.
 */
package gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.stfalcon.imageviewer.common.gestures.direction.SwipeDirection;

public final class SwipeDetector {
    public float startX;
    public float startY;
    /**
     * True from the moment a direction is reported until the gesture ends, which blocks repeat
     * reports.
     */
    public boolean swiping;
    public final Function1<SwipeDirection, Unit> listener;
    public final int touchSlop;

    public SwipeDetector(Context context, Function1<? super SwipeDirection, Unit> listener) {
        this.listener = (Function1<SwipeDirection, Unit>) listener;
        ViewConfiguration vc = ViewConfiguration.get(context);
        // Distance in screen-scaled pixels a touch may move before it counts as a swipe.
        touchSlop = vc.getScaledTouchSlop();
    }

    /**
     * Reports the direction once per gesture, as soon as the finger has moved past the touch slop;
     * a gesture that ends inside the slop reports NOT_DETECTED.
     */
    public void handleTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - startX;
                float dy = event.getY() - startY;
                if (!swiping && Math.hypot(dx, dy) > touchSlop) {
                    swiping = true;
                    SwipeDirection direction;
                    // Horizontal wins only when strictly larger, so a tie goes vertical; with dx =
                    // 30 and dy = 40 the distance is 50, and past a slop of 24 the result is DOWN.
                    if (Math.abs(dx) > Math.abs(dy)) {
                        direction = dx > 0 ? SwipeDirection.RIGHT : SwipeDirection.LEFT;
                    } else {
                        direction = dy > 0 ? SwipeDirection.DOWN : SwipeDirection.UP;
                    }
                    listener.invoke(direction);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!swiping) {
                    listener.invoke(SwipeDirection.NOT_DETECTED);
                }
                startX = 0f;
                startY = 0f;
                swiping = false;
                break;
        }
    }
}
