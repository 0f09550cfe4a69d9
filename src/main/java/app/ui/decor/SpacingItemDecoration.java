/*
 * Sets grid item offsets like the non-reversed grid decoration, except that only the item at
 * adapter position 0 gets a full left inset. Top spacing goes to the first row, bottom spacing to
 * every item.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Item decoration that applies even spacing between items in a grid.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int spacing;

    public SpacingItemDecoration(final int span, final int padding) {
        spanCount = span;
        spacing = padding;
    }

    @Override
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        final int column = position % spanCount;

        // Position 0 is always column 0, so its left inset equals spacing. Example with spanCount
        // 2 and spacing 20: positions 0, 1, 2 get left 20, 10, 0 and right 10, 0, 10.
        rect.left = position == 0 ? spacing - column * spacing / spanCount :
                column * spacing / spanCount;
        rect.right = spacing - (column + 1) * spacing / spanCount;

        if (position < spanCount) {
            rect.top = spacing;
        }

        rect.bottom = spacing;
    }
}
