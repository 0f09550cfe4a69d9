/*
 * Callback taking a scale factor and the focal point's x and y.
 */
package zoom;

public interface ScaleListener {
     void onScale(float scaleFactor, float fx, float fy);
}
