/*
 * Callback interface that receives a display rectangle as a RectF.
 */
package zoom;

import android.graphics.RectF;

public interface DisplayRectListener {
    void onDisplayRectChanged(RectF newRect);
}
