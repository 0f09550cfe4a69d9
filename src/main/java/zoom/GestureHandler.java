/*
 * Turns raw touch events on a zoomable image into pinch-scale, drag and fling actions on a
 * ZoomAttacher. The ScaleGestureDetector's listener passes the scale factor and the focus movement
 * to the callback. onTouchEvent follows a single active pointer, moves the attacher's support
 * matrix once movement passes the touch slop, and decides whether the parent view may intercept.
 * On release after a drag, it measures velocity and, if it is fast enough, starts a FlingRunnable
 * bounded by how far the displayed image extends past the view. The callback must be a
 * ZoomAttacher.GestureCallbackImpl, because the scale, drag and fling paths all cast it to that
 * type.
 */
package zoom;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class GestureHandler {
    /**
     * Means no pointer is being followed. In that state the index lookup at the end of
     * onTouchEvent falls back to pointer id 0.
     */
    private static final int INVALID_POINTER_ID = -1;

    public final ScaleGestureDetector scaleDetector;
    public final float touchSlop;
    public final float minimumFlingVelocity;
    public GestureCallback gestureCallback;
    public VelocityTracker velocityTracker;
    public boolean isDragging;
    public float lastTouchX;
    public float lastTouchY;

    /**
     * This is the id of the pointer whose coordinates drive dragging. activePointerIndex is
     * recalculated from it after every event, because pointer indices change when other fingers go
     * down or up.
     */
    public int activePointerId = INVALID_POINTER_ID;
    public int activePointerIndex = 0;

    public GestureHandler(Context context, GestureCallback gestureCallback) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        // Both thresholds come from ViewConfiguration, in pixels scaled for the screen density.
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.gestureCallback = gestureCallback;
        final ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            public float lastFocusX;
            public float lastFocusY;

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // NaN and infinite factors are rejected before they reach the callback. Focus
                // deltas are measured from the previous onScale or from onScaleBegin: a focus of
                // 120 after 100 gives a delta of 20.
                float scaleFactor = detector.getScaleFactor();

                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;
                // A negative factor is skipped without updating the stored focus, yet the method
                // still returns true.
                if (scaleFactor >= 0) {
                    ((ZoomAttacher.GestureCallbackImpl) GestureHandler.this.gestureCallback).onScale(scaleFactor,
                            detector.getFocusX(), detector.getFocusY(),
                            detector.getFocusX() - lastFocusX, detector.getFocusY() - lastFocusY);
                    lastFocusX = detector.getFocusX();
                    lastFocusY = detector.getFocusY();
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Storing the focus here makes the first onScale delta relative to where this
                // pinch began, not to the end of an earlier one.
                lastFocusX = detector.getFocusX();
                lastFocusY = detector.getFocusY();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    public final boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Each down starts a fresh VelocityTracker and clears the drag flag. The start
                // position is read through getActiveX, whose catch falls back to the event's first
                // pointer if the stored index does not fit this event.
                activePointerId = ev.getPointerId(0);
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                lastTouchX = getActiveX(ev);
                lastTouchY = getActiveY(ev);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                // dx and dy are measured from the last accepted position, which only moves forward
                // while dragging. Small moves therefore add up until they pass the slop: moves of
                // 3 px and then 4 px along one line give 7 px, which is tested against touchSlop.
                final float dx = x - lastTouchX, dy = y - lastTouchY;

                if (!isDragging) {
                    // Use Pythagoras to see if drag length is larger than touch slop
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    final ZoomAttacher attacher = ((ZoomAttacher.GestureCallbackImpl) gestureCallback).attacher;
                    // Drags are ignored during a pinch, but lastTouch still moves forward below,
                    // so the pan does not jump when the pinch ends.
                    if (!attacher.gestureHandler.isScaling()) {
                        final DragListener dragListener = attacher.dragListener;
                        if (dragListener != null) {
                            dragListener.onDrag(dx, dy);
                        }
                        // The delta goes straight onto the support matrix, and
                        // checkAndDisplayMatrix is then called to apply the change.
                        attacher.supportMatrix.postTranslate(dx, dy);
                        attacher.checkAndDisplayMatrix();
                        final ViewParent parent = attacher.imageView.getParent();
                        if (attacher.allowParentInterceptOnEdge && !attacher.gestureHandler.isScaling()
                                && !attacher.blockParentIntercept) {
                            // Edge codes as tested here: horizontal 2 releases the parent on any
                            // move. A code of 0 releases it on a rightward or downward move of at
                            // least 1 px, and 1 on a leftward or upward move of at least 1 px. If
                            // none of these match, the parent's intercept state is left as it was.
                            final int horizontalScrollEdge = attacher.horizontalScrollEdge;
                            final int verticalScrollEdge = attacher.verticalScrollEdge;
                            // Let the parent take over the touch at the scroll edges
                            if (horizontalScrollEdge == 2
                                    || (horizontalScrollEdge == 0 && dx >= 1f)
                                    || (horizontalScrollEdge == 1 && dx <= -1f)
                                    || (verticalScrollEdge == 0 && dy >= 1f)
                                    || (verticalScrollEdge == 1 && dy <= -1f)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            // When edge handoff is off or blocked, the parent is told not to
                            // intercept, so the drag stays with the image.
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    lastTouchX = x;
                    lastTouchY = y;
                    // Moves are added to the tracker only while dragging, so moves under the slop
                    // do not count toward fling velocity.
                    if (velocityTracker != null)
                        velocityTracker.addMovement(ev);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Cancel releases the tracker without flinging. isDragging stays as it is until
                // the next down resets it.
                activePointerId = INVALID_POINTER_ID;
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = INVALID_POINTER_ID;
                // A release flings only after a real drag. Velocity is in pixels per second, and
                // the larger axis is compared with the threshold: vX of -900 and vY of 200 test
                // 900 against minimumFlingVelocity.
                if (isDragging) {
                    if (velocityTracker != null) {
                        lastTouchX = getActiveX(ev);
                        lastTouchY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minimumFlingVelocity) {
                            final ZoomAttacher attacher = ((ZoomAttacher.GestureCallbackImpl) gestureCallback).attacher;
                            // Each qualifying release creates a new FlingRunnable and replaces
                            // currentFlingRunnable with it.
                            attacher.currentFlingRunnable = attacher.new FlingRunnable(attacher.imageView.getContext());
                            final ZoomAttacher.FlingRunnable flingRunnable = attacher.currentFlingRunnable;
                            final int viewWidth = attacher.getImageViewWidth(attacher.imageView);
                            final int viewHeight = attacher.getImageViewHeight(attacher.imageView);
                            // The velocities are negated because the scroller moves a scroll
                            // offset, which runs opposite to the finger's direction.
                            final int velocityX = (int) -vX;
                            final int velocityY = (int) -vY;
                            final RectF rect = attacher.getDisplayRect();
                            if (rect != null) {
                                // The offset is how far the image's left edge sits left of the
                                // view. A 1500 px wide image with left at -200 in a 1000 px view
                                // gives startX 200 within the range 0 to 500. If the image is no
                                // wider than the view, the range shrinks to startX, so there is no
                                // horizontal movement.
                                final int startX = Math.round(-rect.left);
                                final int minX, maxX;
                                if (viewWidth < rect.width()) {
                                    minX = 0;
                                    maxX = Math.round(rect.width() - viewWidth);
                                } else {
                                    minX = maxX = startX;
                                }
                                final int startY = Math.round(-rect.top);
                                final int minY, maxY;
                                if (viewHeight < rect.height()) {
                                    minY = 0;
                                    maxY = Math.round(rect.height() - viewHeight);
                                } else {
                                    minY = maxY = startY;
                                }
                                flingRunnable.currentX = startX;
                                flingRunnable.currentY = startY;
                                // Only fling when there is room to move
                                if (startX != maxX || startY != maxY) {
                                    flingRunnable.scroller.fling(startX, startY, velocityX, velocityY,
                                            minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            // The runnable is posted whether or not scroller.fling ran and whether
                            // or not a display rect existed.
                            attacher.imageView.post(attacher.currentFlingRunnable);
                        }
                    }
                }
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    // The tracker is recycled on every up, with or without a fling, and the field
                    // is cleared so the next down obtains a new one.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                // Reads which pointer lifted from the packed action bits. If it was the active
                // pointer, following switches to the other of indices 0 and 1, and the last
                // position resets to that finger so the next move does not jump by the distance
                // between the fingers.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);

                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
        }
        // Recalculated after every event, using id 0 when no pointer is active. findPointerIndex
        // gives -1 if that id is absent. The method returns true, so every event is claimed.
        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID ? activePointerId : 0);
        return true;
    }

    /**
     * Reads the active pointer's x, and falls back to the event's first pointer when the stored
     * index is not valid for this event.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    /**
     * Same fallback as getActiveX, for the y axis.
     */
    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * The drag path checks this so that movement during a pinch is left to the scale listener.
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

}
