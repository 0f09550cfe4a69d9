package zoom;

/**
 * Receives the pinch steps that GestureHandler reports: the step's scale factor, its focus point and
 * how far the focus moved since the previous step.
 */
public interface GestureCallback {
    void onScale(float scaleFactor, float focusX, float focusY, float focusDx, float focusDy);
}
