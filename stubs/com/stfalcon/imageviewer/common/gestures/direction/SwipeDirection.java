// Stand-in for StfalconImageViewer (not served by any registry here): only the members this app calls.
package com.stfalcon.imageviewer.common.gestures.direction;

/** Direction of a swipe seen by gesture.SwipeDetector. */
public enum SwipeDirection {
    NOT_DETECTED, UP, DOWN, LEFT, RIGHT
}
