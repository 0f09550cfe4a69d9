package draggable;

import i5.h_2;
import i5.j_2;

public final class ParentInterceptListener implements h_2 {
    public final j_2 view;

    public ParentInterceptListener(j_2 view) {
        this.view = view;
    }

    // The parent may only take over edge drags while the view is not zoomed.
    @Override
    public final void a(float dx, float dy) {
        j_2 view = this.view;
        // The check is exact, so any scale other than 1.0 blocks the parent.
        view.setAllowParentInterceptOnEdge(view.getScale() == 1.0f);
    }
}
