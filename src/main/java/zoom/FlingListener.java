/*
 * Callback taking two motion events and x and y velocities, returning a boolean.
 */
package zoom;

import android.view.MotionEvent;

public interface FlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
