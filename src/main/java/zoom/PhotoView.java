/*
 * Pairs an AppCompatImageView with a ZoomAttacher: the constructor creates the attacher and forces
 * matrix scaling, while image setters and frame changes ask it to refit. Every other public method
 * forwards to it or sets one of its listener fields. A scale type asked of the view is stored on
 * the attacher instead of the view.
 */
package zoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose image can be pinched, double-tapped, dragged and flung; the work is done by a
 * ZoomAttacher that owns the image matrix.
 */
public class PhotoView extends AppCompatImageView {
    public ZoomAttacher attacher;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        attacher = new ZoomAttacher(this);
        // Calling super bypasses the override, so the view always draws through the image matrix
        // while the requested scale type only steers the attacher's base matrix.
        super.setScaleType(ScaleType.MATRIX);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Null while the ImageView constructor runs, which can call this and the image setters
        // from XML attributes before attacher is assigned.
        if (attacher != null) {
            attacher.setScaleType(scaleType);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        if (attacher != null) {
            attacher.update();
        }
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        // Refits only when the frame really changed; the attacher's own layout listener also
        // refits on bound changes, so a resize can fit twice.
        if (changed) {
            attacher.update();
        }
        return changed;
    }

    public float getScale() {
        return attacher.getScale();
    }

    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        attacher.setScale(scale, focalX, focalY, animate);
    }

    public void setZoomable(boolean zoomable) {
        attacher.setZoomable(zoomable);
    }

    public void setAllowParentInterceptOnEdge(boolean allow) {
        attacher.allowParentInterceptOnEdge = allow;
    }

    public void setOnViewDragListener(DragListener listener) {
        attacher.dragListener = listener;
    }

    public void setOnScaleChangeListener(ScaleListener listener) {
        attacher.scaleListener = listener;
    }

    public void setOnPhotoTapListener(PhotoTapListener listener) {
        attacher.photoTapListener = listener;
    }

    public void setOnPhotoClickListener(PhotoClickListener listener) {
        attacher.photoClickListener = listener;
    }

    public void setOnSingleFlingListener(FlingListener listener) {
        attacher.flingListener = listener;
    }

    public void setOnDisplayRectListener(DisplayRectListener listener) {
        attacher.displayRectListener = listener;
    }
}
