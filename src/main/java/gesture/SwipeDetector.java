package gesture;

import android.content.Context;
import android.view.ViewConfiguration;

import functional.l_2;

import com.stfalcon.imageviewer.common.gestures.direction.SwipeDirection;

import vh.e_2;

public final class SwipeDetector {
    public float startX;
    public float startY;
    public boolean swiping;
    public final l_2<SwipeDirection, e_2> listener;
    /**
     * The slop is scaled to the display density, so it is measured in this device's pixels rather
     * than a fixed count.
     */
    public final int touchSlop;

    public SwipeDetector(Context context, l_2<? super SwipeDirection, e_2> listener) {
        this.listener = (l_2<SwipeDirection, e_2>) listener;
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
    }
}
