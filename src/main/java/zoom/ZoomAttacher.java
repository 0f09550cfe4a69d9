/*
 * Keeps the view's image matrix equal to baseMatrix followed by supportMatrix, and user input
 * changes only supportMatrix; checkAndDisplayMatrix clamps it through checkMatrixBounds before
 * handing the product to the view. onTouch springs an overshot zoom back, then feeds each event to
 * GestureHandler and the tap detector; pinch steps return through GestureCallbackImpl into
 * onScale. Animated zooms and flings are Runnables that repost themselves each animation frame.
 * Each refit by updateBaseMatrix discards the user's zoom.
 */
package zoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Gives an ImageView pinch zoom, double-tap zoom, drag and fling through its image matrix. The
 * displayed matrix is baseMatrix (the drawable fitted into the view) followed by supportMatrix (the
 * user's zoom and pan). GestureHandler drives drags, flings and pinches; taps come from a
 * GestureDetector.
 */
public class ZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    public static final int EDGE_NONE = -1;
    public static final int EDGE_LEFT = 0;
    public static final int EDGE_RIGHT = 1;
    public static final int EDGE_BOTH = 2;
    /**
     * The vertical constants reuse the horizontal values (EDGE_TOP is 0 like EDGE_LEFT,
     * EDGE_BOTTOM is 1 like EDGE_RIGHT), so an edge value only has meaning with the field that
     * holds it.
     */
    public static final int EDGE_TOP = 0;
    public static final int EDGE_BOTTOM = 1;

    /**
     * The three scales double taps step through; a pinch can pass min or max by one step, which
     * onTouch animates back on release.
     */
    public static final float DEFAULT_MIN_SCALE = 1.0f;
    public static final float DEFAULT_MID_SCALE = 1.75f;
    public static final float DEFAULT_MAX_SCALE = 3.0f;
    public static final int DEFAULT_ZOOM_DURATION = 200;

    public final ImageView imageView;
    public final GestureHandler gestureHandler;
    public final GestureDetector tapDetector;
    public final Matrix baseMatrix = new Matrix();
    /**
     * Scratch product rebuilt by each getDrawMatrix call, so a returned reference changes on the
     * next call.
     */
    public final Matrix drawMatrix = new Matrix();
    /**
     * The user's zoom and pan in view coordinates, applied after baseMatrix and reset on every
     * refit.
     */
    public final Matrix supportMatrix = new Matrix();
    /**
     * Shared result of getDisplayRect, overwritten on each call and also handed to
     * displayRectListener.
     */
    public final RectF displayRect = new RectF();
    public final float[] matrixValues = new float[9];
    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();

    public float minScale = DEFAULT_MIN_SCALE;
    public float midScale = DEFAULT_MID_SCALE;
    public float maxScale = DEFAULT_MAX_SCALE;
    public int zoomDuration = DEFAULT_ZOOM_DURATION;
    public boolean zoomEnabled = true;
    public boolean allowParentInterceptOnEdge = true;
    /**
     * Set by onTouch to true when GestureHandler was neither scaling nor dragging before or after
     * the event.
     */
    public boolean blockParentIntercept;
    public int horizontalScrollEdge = EDGE_BOTH;
    public int verticalScrollEdge = EDGE_BOTH;
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public FlingRunnable currentFlingRunnable;
    public DragListener dragListener;
    public FlingListener flingListener;
    public ScaleListener scaleListener;
    public PhotoTapListener photoTapListener;
    public PhotoClickListener photoClickListener;
    public DisplayRectListener displayRectListener;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        if (!imageView.isInEditMode()) {
            Context context = imageView.getContext();
            gestureHandler = new GestureHandler(context, new GestureCallbackImpl(this));
            tapDetector = new GestureDetector(context, new TapListener());
            // GestureDetector already takes a SimpleOnGestureListener as its double-tap listener;
            // this swaps in a second TapListener, which holds no state, so either instance behaves
            // the same.
            tapDetector.setOnDoubleTapListener(new TapListener());
        } else {
            gestureHandler = null;
            tapDetector = null;
        }
        // Fits a drawable the view may already hold, such as one set from XML before PhotoView
        // built this attacher; with none, updateBaseMatrix returns at once and the matrices stay
        // identity.
        update();
    }

    /**
     * Routes GestureHandler's pinch steps to the attacher that owns it.
     */
    public static final class GestureCallbackImpl implements GestureCallback {
        public final ZoomAttacher attacher;

        public GestureCallbackImpl(ZoomAttacher attacher) {
            this.attacher = attacher;
        }

        @Override
        public void onScale(float scaleFactor, float focusX, float focusY, float focusDx, float focusDy) {
            attacher.onScale(scaleFactor, focusX, focusY, focusDx, focusDy);
        }
    }

    /**
     * Single taps report the photo coordinates (0..1) or a click outside the photo; double taps
     * step the zoom min, mid, max and back to min.
     */
    public final class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // getDisplayRect clamps supportMatrix before measuring, so the rect matches where the
            // image is held.
            RectF rect = getDisplayRect();
            float x = e.getX(), y = e.getY();
            if (rect != null && rect.contains(x, y)) {
                if (photoTapListener != null) {
                    // Coordinates relative to the shown image: with rect.left 100, width 400 and a
                    // tap at x 300, the x passed is (300 - 100) / 400 = 0.5.
                    photoTapListener.onPhotoTapAt(imageView, (x - rect.left) / rect.width(), (y - rect.top) / rect.height());
                }
                return true;
            }
            if (photoClickListener != null) {
                photoClickListener.onPhotoClick(imageView);
            }
            return false;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // With the defaults, scale 1 goes to 1.75, 2 goes to 3, and 3 or an overshoot above it
            // goes back to 1, each zoomed around the tap point.
            float scale = getScale();
            float x = e.getX(), y = e.getY();
            if (scale < midScale) {
                setScale(midScale, x, y, true);
            } else if (scale < maxScale) {
                setScale(maxScale, x, y, true);
            } else {
                setScale(minScale, x, y, true);
            }
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Compared with the constant DEFAULT_MIN_SCALE rather than the minScale field.
            if (flingListener != null && getScale() <= DEFAULT_MIN_SCALE) {
                return flingListener.onFling(e1, e2, velocityX, velocityY);
            }
            return false;
        }
    }

    /**
     * Scroller-driven pan started by GestureHandler on a fast release; currentX/currentY hold the
     * scroll offset reached so far.
     */
    public final class FlingRunnable implements Runnable {
        public final OverScroller scroller;
        public int currentX;
        public int currentY;

        public FlingRunnable(Context context) {
            scroller = new OverScroller(context);
        }

        public void cancelFling() {
            scroller.forceFinished(true);
        }

        @Override
        public void run() {
            if (scroller.isFinished()) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                int newX = scroller.getCurrX();
                int newY = scroller.getCurrY();
                // Scroller positions move opposite to the image: going from currentX 0 to newX 30
                // translates the image by -30.
                supportMatrix.postTranslate(currentX - newX, currentY - newY);
                // Clamping each frame stops the image at its edge even while the scroller keeps
                // running.
                checkAndDisplayMatrix();
                currentX = newX;
                currentY = newY;
                imageView.postOnAnimation(this);
            }
        }
    }

    /**
     * Animates the zoom from the current scale to the target around a focal point.
     */
    public final class AnimatedZoomRunnable implements Runnable {
        public final float focalX, focalY;
        public final long startTime;
        public final float zoomStart, zoomEnd;

        public AnimatedZoomRunnable(float currentZoom, float targetZoom, float focalX, float focalY) {
            this.focalX = focalX;
            this.focalY = focalY;
            this.startTime = SystemClock.uptimeMillis();
            this.zoomStart = currentZoom;
            this.zoomEnd = targetZoom;
        }

        @Override
        public void run() {
            // Progress from 0 to 1, clamped at 1: 100 ms into the default 200 gives 0.5, which
            // AccelerateDecelerateInterpolator also maps to 0.5, so a zoom from 1 to 1.75 is then
            // at 1.375.
            float t = Math.min(1f, (SystemClock.uptimeMillis() - startTime) / (float) zoomDuration);
            t = interpolator.getInterpolation(t);
            float scale = zoomStart + t * (zoomEnd - zoomStart);
            // onScale multiplies the current scale, so the step is a ratio: going from 1.2 to
            // 1.375 passes a factor of about 1.146.
            float deltaScale = scale / getScale();
            onScale(deltaScale, focalX, focalY, 0f, 0f);
            if (t < 1f) {
                imageView.postOnAnimation(this);
            }
        }
    }

    public void onScale(float scaleFactor, float focusX, float focusY, float focusDx, float focusDy) {
        float scale = getScale();
        // A step is refused when the scale is at or past a bound and the factor does not move it
        // back inside; one step may overshoot, so at 2.9 a factor of 1.2 gives 3.48.
        if ((scale < maxScale || scaleFactor < 1f) && (scale > minScale || scaleFactor > 1f)) {
            if (scaleListener != null) {
                scaleListener.onScale(scaleFactor, focusX, focusY);
            }
            // Scaling about the focus keeps that point fixed; the translate after it then moves
            // the point with the fingers.
            supportMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            supportMatrix.postTranslate(focusDx, focusDy);
            checkAndDisplayMatrix();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // With zoom off or no drawable the event is left unhandled, and a running fling is not
        // cancelled.
        if (!zoomEnabled || ((ImageView) v).getDrawable() == null) {
            return false;
        }
        boolean handled = false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                ViewParent parent = v.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (currentFlingRunnable != null) {
                    currentFlingRunnable.cancelFling();
                    currentFlingRunnable = null;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Springs back inside the allowed range when a pinch overshot it.
                float scale = getScale();
                RectF rect = getDisplayRect();
                if (scale < minScale && rect != null) {
                    // Posted rather than run, so it starts after this event; the zoom centres on
                    // the middle of the shown image.
                    v.post(new AnimatedZoomRunnable(scale, minScale, rect.centerX(), rect.centerY()));
                    handled = true;
                } else if (scale > maxScale && rect != null) {
                    v.post(new AnimatedZoomRunnable(scale, maxScale, rect.centerX(), rect.centerY()));
                    handled = true;
                }
                break;
            }
        }
        if (gestureHandler != null) {
            boolean wasScaling = gestureHandler.isScaling();
            boolean wasDragging = gestureHandler.isDragging;
            gestureHandler.scaleDetector.onTouchEvent(ev);
            // The scale detector is fed first; handled then takes GestureHandler's answer,
            // replacing any value set in the switch.
            handled = gestureHandler.onTouchEvent(ev);
            boolean didntScale = !wasScaling && !gestureHandler.isScaling();
            boolean didntDrag = !wasDragging && !gestureHandler.isDragging;
            blockParentIntercept = didntScale && didntDrag;
        }
        if (tapDetector != null && tapDetector.onTouchEvent(ev)) {
            handled = true;
        }
        return handled;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Refits only for a real bound change, since each refit resets the user's zoom.
        if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
            updateBaseMatrix(imageView.getDrawable());
        }
    }

    public float getScale() {
        // Holds under rotation: scaling by s and rotating by θ leaves s·cosθ and s·sinθ here,
        // whose hypotenuse is s; an unrotated zoom of 2 gives exactly 2.
        supportMatrix.getValues(matrixValues);
        float scaleX = matrixValues[Matrix.MSCALE_X];
        float skewY = matrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(scaleX * scaleX + skewY * skewY);
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        // Callers must pass a value within minScale..maxScale; double taps pass one of the three
        // configured scales.
        if (scale < minScale || scale > maxScale) {
            throw new IllegalArgumentException("Scale must be within the range of minScale and maxScale");
        }
        if (animate) {
            imageView.post(new AnimatedZoomRunnable(getScale(), scale, focalX, focalY));
        } else {
            // Replaces the whole support matrix, dropping any pan; the clamp that follows then
            // repositions the image.
            supportMatrix.setScale(scale, scale, focalX, focalY);
            checkAndDisplayMatrix();
        }
    }

    public void setZoomable(boolean zoomable) {
        zoomEnabled = zoomable;
        update();
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        if (scaleType != null && scaleType != ImageView.ScaleType.MATRIX && scaleType != this.scaleType) {
            this.scaleType = scaleType;
            update();
        }
    }

    public void update() {
        if (zoomEnabled) {
            updateBaseMatrix(imageView.getDrawable());
        } else {
            resetMatrix();
        }
    }

    public Matrix getDrawMatrix() {
        // postConcat puts supportMatrix after baseMatrix, so support works in view pixels and a
        // focus point from a touch event can be used as is.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(supportMatrix);
        return drawMatrix;
    }

    public RectF getDisplayRect() {
        checkMatrixBounds();
        return getDisplayRect(getDrawMatrix());
    }

    public RectF getDisplayRect(Matrix matrix) {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    public void checkAndDisplayMatrix() {
        // With no drawable nothing is shown or reported, and the view keeps its previous matrix.
        if (checkMatrixBounds()) {
            Matrix matrix = getDrawMatrix();
            imageView.setImageMatrix(matrix);
            if (displayRectListener != null) {
                RectF rect = getDisplayRect(matrix);
                if (rect != null) {
                    displayRectListener.onDisplayRectChanged(rect);
                }
            }
        }
    }

    /**
     * Keeps the image inside the view: placed by the scale type (start, end or centred) on an axis
     * where it is smaller than the view,
     * otherwise with no gap at either edge. Records which edges the image touches.
     */
    public boolean checkMatrixBounds() {
        // For an image shorter than the view: view height 1000, image height 600 at top 50,
        // FIT_CENTER gives deltaY (1000 - 600) / 2 - 50 = 150, moving its top to 200.
        RectF rect = getDisplayRect(getDrawMatrix());
        if (rect == null) {
            return false;
        }
        float height = rect.height(), width = rect.width();
        float deltaX = 0, deltaY = 0;
        int viewHeight = getImageViewHeight(imageView);
        if (height <= viewHeight) {
            deltaY = scaleType == ImageView.ScaleType.FIT_START ? -rect.top
                    : scaleType == ImageView.ScaleType.FIT_END ? viewHeight - height - rect.top
                    : (viewHeight - height) / 2 - rect.top;
            verticalScrollEdge = EDGE_BOTH;
        } else if (rect.top > 0) {
            deltaY = -rect.top;
            verticalScrollEdge = EDGE_TOP;
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom;
            verticalScrollEdge = EDGE_BOTTOM;
        } else {
            verticalScrollEdge = EDGE_NONE;
        }
        int viewWidth = getImageViewWidth(imageView);
        if (width <= viewWidth) {
            deltaX = scaleType == ImageView.ScaleType.FIT_START ? -rect.left
                    : scaleType == ImageView.ScaleType.FIT_END ? viewWidth - width - rect.left
                    : (viewWidth - width) / 2 - rect.left;
            horizontalScrollEdge = EDGE_BOTH;
        } else if (rect.left > 0) {
            horizontalScrollEdge = EDGE_LEFT;
            deltaX = -rect.left;
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right;
            horizontalScrollEdge = EDGE_RIGHT;
        } else {
            horizontalScrollEdge = EDGE_NONE;
        }
        supportMatrix.postTranslate(deltaX, deltaY);
        return true;
    }

    public void resetMatrix() {
        supportMatrix.reset();
        checkAndDisplayMatrix();
    }

    /**
     * Fits the drawable into the view according to scaleType and resets the user's zoom.
     */
    public void updateBaseMatrix(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        float viewWidth = getImageViewWidth(imageView);
        float viewHeight = getImageViewHeight(imageView);
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        baseMatrix.reset();
        // Before layout, or for a drawable without intrinsic size, the base stays identity;
        // onLayoutChange refits once the view has bounds.
        if (drawableWidth > 0 && drawableHeight > 0 && viewWidth > 0 && viewHeight > 0) {
            float widthScale = viewWidth / drawableWidth;
            float heightScale = viewHeight / drawableHeight;
            if (scaleType == ImageView.ScaleType.CENTER) {
                // No scaling: a 200-pixel-wide drawable in a 1000-pixel view is shifted right by
                // 400.
                baseMatrix.postTranslate((viewWidth - drawableWidth) / 2F, (viewHeight - drawableHeight) / 2F);
            } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                // Covers the view: for a 1000x500 view and a 500x500 drawable the scales are 2 and
                // 1, so 2 is used and the 1000x1000 image shifts up by 250.
                float scale = Math.max(widthScale, heightScale);
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - drawableWidth * scale) / 2F, (viewHeight - drawableHeight * scale) / 2F);
            } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                float scale = Math.min(1.0f, Math.min(widthScale, heightScale));
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - drawableWidth * scale) / 2F, (viewHeight - drawableHeight * scale) / 2F);
            } else {
                RectF src = new RectF(0, 0, drawableWidth, drawableHeight);
                RectF dst = new RectF(0, 0, viewWidth, viewHeight);
                // FIT_CENTER, the one type not matched above, maps to CENTER.
                Matrix.ScaleToFit fit = scaleType == ImageView.ScaleType.FIT_START ? Matrix.ScaleToFit.START
                        : scaleType == ImageView.ScaleType.FIT_END ? Matrix.ScaleToFit.END
                        : scaleType == ImageView.ScaleType.FIT_XY ? Matrix.ScaleToFit.FILL
                        : Matrix.ScaleToFit.CENTER;
                baseMatrix.setRectToRect(src, dst, fit);
            }
        }
        resetMatrix();
    }

    public int getImageViewWidth(ImageView imageView) {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    public int getImageViewHeight(ImageView imageView) {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }
}
