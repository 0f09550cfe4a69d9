package draggable;

import zoom.DragListener;
import zoom.PhotoView;

public final class ParentInterceptListener implements DragListener {
    public final PhotoView view;

    public ParentInterceptListener(PhotoView view) {
        this.view = view;
    }

    // The parent may only take over edge drags while the view is not zoomed.
    @Override
    public final void onDrag(float dx, float dy) {
        PhotoView view = this.view;
        // The check is exact, so any scale other than 1.0 blocks the parent.
        view.setAllowParentInterceptOnEdge(view.getScale() == 1.0f);
    }
}
