/*
 * Computes each grid item's offsets from its adapter position. The column (position modulo
 * spanCount) sets the left and right insets, and reverseLayout decides which side gets the larger
 * share. Only the first row receives top spacing, while every item receives bottom spacing.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Item decoration that applies even spacing between items in a grid.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;
    public final boolean reverseLayout;

    public GridSpacingItemDecoration(final int span, final int padding, final boolean reverse) {
        spanCount = span;
        spacing = padding;
        reverseLayout = reverse;
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // A spanCount of 0 throws ArithmeticException, and position -1 gives column -1 because
        // Java's % keeps the sign.
        final int column = position % spanCount;

        if (reverseLayout) {
            // Example with spanCount 3 and spacing 30, reversed: columns 0, 1, 2 get left 30, 20,
            // 10 and right 10, 20, 30. Not reversed they get left 0, 10, 20 and right 20, 10, 0.
            rect.left = spacing - column * spacing / spanCount;
            rect.right = (column + 1) * spacing / spanCount;
        } else {
            rect.left = column * spacing / spanCount;
            rect.right = spacing - (column + 1) * spacing / spanCount;
        }

        if (position < spanCount) {
            rect.top = spacing;
        }

        rect.bottom = spacing;
    }
}
