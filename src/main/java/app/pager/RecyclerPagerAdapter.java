/*
 * Backs a ViewPager with a pool of reusable page holders, much like a recycler list.
 * instantiateItem takes a detached holder from the pool or asks the subclass to create one. It
 * then attaches and binds that holder and reapplies any view hierarchy state saved for its
 * position; destroyItem only detaches the view and marks the holder free. saveState records the
 * hierarchy of every attached page under its position, and restoreState puts a saved map back.
 * Saved states only reach pages instantiated after restoreState has run.
 */
package app.pager;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewpager.widget.PagerAdapter;

public abstract class RecyclerPagerAdapter<VH extends RecyclerPagerAdapter.PageHolder> extends PagerAdapter {
    /**
     * Keyed like a view type, but instantiateItem only ever reads and writes key 0, so all holders
     * share one pool.
     */
    public final SparseArray<RecycleBin> recycleBins = new SparseArray<>();
    /**
     * Maps a page position to a Bundle holding that page's saved view hierarchy under the nested
     * key; saveState fills it and restoreState replaces it whole.
     */
    public SparseArray<Parcelable> savedStates = new SparseArray<>();

    public static final class RecycleBin {
        public final RecyclerPagerAdapter<?> adapter;
        public final List<PageHolder> holders;

        public RecycleBin(RecyclerPagerAdapter<?> adapter) {
            this.adapter = adapter;
            this.holders = new ArrayList();
        }
    }

    public static abstract class PageHolder {
        /**
         * True from instantiateItem until destroyItem; only holders with false may be handed out
         * again.
         */
        public boolean attached;
        public final View view;
        /**
         * The position last bound, which saveState uses as the key for this holder's state.
         */
        public int position;

        public PageHolder(final View view) {
            this.view = view;
        }
    }

    public abstract void bindViewHolder(VH vh, int position);

    public abstract VH createViewHolder(ViewGroup parent, int viewType);

    public abstract int getItemCount();

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The holder stays in its pool and its state is not saved here, so a destroyed page keeps
        // only what the last saveState captured for its position.
        Intrinsics.checkNotNullParameter(object, "item");
        if (object instanceof PageHolder) {
            PageHolder holder = (PageHolder) object;
            container.removeView(holder.view);
            holder.attached = false;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecycleBin recycleBin = recycleBins.get(0);
        PageHolder pageHolder = null;
        if (recycleBin == null) {
            recycleBin = new RecycleBin(this);
            recycleBins.put(0, recycleBin);
        }
        // reuse the first detached holder, or create a new one
        int size = recycleBin.holders.size();
        // Linear scan for a free holder; the pool grows only when every existing holder is still
        // attached.
        for (int i = 0; i < size; i++) {
            PageHolder pageHolder2 = recycleBin.holders.get(i);
            if (!pageHolder2.attached) {
                pageHolder = pageHolder2;
                break;
            }
        }
        if (pageHolder == null) {
            // View type is always 0, and the new holder joins the pool so later calls can reuse
            // it.
            pageHolder = recycleBin.adapter.createViewHolder(container, 0);
            recycleBin.holders.add(pageHolder);
        }

        Objects.requireNonNull(pageHolder);

        // The holder is marked attached before its view is added, so a nested pass over the pool
        // cannot hand out the same holder twice.
        pageHolder.attached = true;
        pageHolder.position = position;
        container.addView(pageHolder.view);
        bindViewHolder((VH) pageHolder, position);
        // Restoring after binding lets saved view state such as scroll or input override what
        // bindViewHolder just set.
        Parcelable parcelable = savedStates.get(position);
        SparseArray<Parcelable> sparseArray = null;
        // A null, non-Bundle or key-less entry is skipped, and the freshly bound page is shown as
        // is.
        if (parcelable != null && (parcelable instanceof Bundle) && ((Bundle) parcelable).containsKey("a$b")) {
            sparseArray = ((Bundle) parcelable).getSparseParcelableArray("a$b");
        }
        if (sparseArray != null) {
            pageHolder.view.restoreHierarchyState(sparseArray);
        }
        return pageHolder;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "obj");
        // Identity check: a page matches only the exact view its holder owns.
        return (object instanceof PageHolder) && ((PageHolder) object).view == view;
    }

    @Override
    public Parcelable saveState() {
        ArrayList arrayList = new ArrayList();
        SparseArray<RecycleBin> sparseArray = recycleBins;
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            // Throws if the bin map changes size while it is being walked.
            if (size != sparseArray.size()) {
                throw new ConcurrentModificationException();
            }
            sparseArray.keyAt(i);
            for (PageHolder pageHolder : sparseArray.valueAt(i).holders) {
                if (pageHolder.attached) {
                    arrayList.add(pageHolder);
                }
            }
        }
        // Each attached page gets a fresh SparseArray wrapped in a Bundle, overwriting any older
        // entry at its position; entries for pages no longer attached keep their earlier state.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            PageHolder pageHolder2 = (PageHolder) iterator.next();
            SparseArray<Parcelable> sparseArray2 = savedStates;
            int i2 = pageHolder2.position;
            SparseArray<Parcelable> sparseArray3 = new SparseArray<>();
            pageHolder2.view.saveHierarchyState(sparseArray3);
            Bundle bundle = new Bundle();
            bundle.putSparseParcelableArray("a$b", sparseArray3);
            sparseArray2.put(i2, bundle);
        }
        Bundle bundle2 = new Bundle();
        // The whole position map goes under key "a", the key restoreState reads back.
        bundle2.putSparseParcelableArray("a", savedStates);
        return bundle2;
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "item");
        // -2 is PagerAdapter.POSITION_NONE, so after notifyDataSetChanged every page is destroyed
        // and re-instantiated, rebinding through the pool.
        return -2;
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        // A null or non-Bundle state leaves savedStates untouched, and a Bundle without key "a"
        // resets it to an empty map.
        if (parcelable != null && (parcelable instanceof Bundle)) {
            Bundle bundle = (Bundle) parcelable;
            // Set before reading so the Parcelables inside can be unmarshalled with the app's
            // classes.
            bundle.setClassLoader(classLoader);
            SparseArray<Parcelable> sparseParcelableArray = bundle.getSparseParcelableArray("a");
            if (sparseParcelableArray == null) {
                sparseParcelableArray = new SparseArray<>();
            }

            savedStates = sparseParcelableArray;
        }
    }
}
