/*
 * Supplies the pages of a RecyclerPagerAdapter pager, one zoomable PhotoView per item.
 * createViewHolder builds each view, enables it only when dragEnabled is true, attaches a
 * ParentInterceptListener and records the holder in viewHolders. bindViewHolder later stores the
 * page position on that holder and asks the DefaultImageLoader to load the item into its view.
 */
package draggable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.pager.RecyclerPagerAdapter;

import zoom.PhotoView;

import imageloader.DefaultImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DraggableListAdapter<T> extends RecyclerPagerAdapter {
    public final Context context;
    public final boolean dragEnabled;
    public final DefaultImageLoader eventHandler;
    /**
     * Public and not final, so the list can be swapped; getItemCount and bindViewHolder read it on
     * every call, so a new list applies from the next count or bind.
     */
    public List<? extends T> items;
    /**
     * Grows by one holder on each createViewHolder call.
     */
    public final List<DraggableListAdapter<T>.DragItemViewHolder> viewHolders;

    public final class DragItemViewHolder extends RecyclerPagerAdapter.PageHolder {
        public final PhotoView view;

        public DragItemViewHolder(View view) {
            super(view);
            this.view = (PhotoView) view;
        }
    }

    public DraggableListAdapter(Context context, List<? extends T> items, DefaultImageLoader eventHandler, boolean dragEnabled) {
        this.context = context;
        this.eventHandler = eventHandler;
        this.dragEnabled = dragEnabled;
        this.items = items;
        this.viewHolders = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void bindViewHolder(RecyclerPagerAdapter.PageHolder pageHolder, int position) {
        DragItemViewHolder dragItemViewHolder = (DragItemViewHolder) pageHolder;
        dragItemViewHolder.position = position;
        DefaultImageLoader eventHandler = this.eventHandler;
        PhotoView view = dragItemViewHolder.view;
        // position must lie in 0 to getItemCount() - 1, and the item must be a String for the cast
        // below.
        Object item = this.items.get(position);
        // Items are image URLs loaded straight into the page's view.
        eventHandler.loadImage(view, (String) item);
    }

    @Override
    public RecyclerPagerAdapter.PageHolder createViewHolder(ViewGroup parent, int viewType) {
        PhotoView view = new PhotoView(this.context);
        view.setEnabled(this.dragEnabled);
        view.setOnViewDragListener(new ParentInterceptListener(view));
        DragItemViewHolder dragItemViewHolder = new DragItemViewHolder(view);
        this.viewHolders.add(dragItemViewHolder);
        return dragItemViewHolder;
    }
}
