package app.list.adapter;

import android.database.DataSetObserver;

/**
 * Forwards each adapter onChanged notification to its ListView's onDataSetChanged; other
 * DataSetObserver callbacks are not overridden.
 */
public class ListDataObserver extends DataSetObserver {
    public final ListView owner;

    public ListDataObserver(ListView owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        this.owner.onDataSetChanged();
    }
}
