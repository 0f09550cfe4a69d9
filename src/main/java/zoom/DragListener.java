/*
 * Callback for a drag step; GestureHandler passes each move's x and y delta.
 */
package zoom;

public interface DragListener {
     void onDrag(float dx, float dy);
}
