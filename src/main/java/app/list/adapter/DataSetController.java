package app.list.adapter;

import animation.AnimationController;
import cache.ItemCache;
import app.component.ComponentHolder;
import data.ListData;
import app.di.AppComponents;

/**
 * Connects a list view to its data and cache. An AppComponents instance holds the ItemCache store
 * and the current data. A ComponentHolder is built over that same store, with this controller as
 * its animation listener. setData stores a new ListData and asks the view to redraw.
 */
public class DataSetController implements AnimationController.AnimationListener {
    public Invalidatable view;
    public AppComponents state;
    public ComponentHolder controller;

    public DataSetController(Invalidatable invalidatable) {
        view = invalidatable;
        AppComponents appComponents = new AppComponents();
        state = appComponents;
        // The store is filled before the ComponentHolder is built, so the holder never receives a
        // null cache.
        if (appComponents.store == null) {
            appComponents.store = new ItemCache();
        }
        controller = new ComponentHolder(appComponents.store, this);
    }

    public ItemCache getCache() {
        AppComponents appComponents = state;
        // Because store is a public field, it is checked again here; if it was set to null, a
        // fresh ItemCache replaces it, so callers never get null.
        if (appComponents.store == null) {
            appComponents.store = new ItemCache();
        }
        return appComponents.store;
    }

    public void setData(ListData container) {
        state.current.data = container;
        // With no view attached, the data is still stored but nothing redraws. The cast below
        // requires the Invalidatable to be a ListView, or ClassCastException is thrown.
        if (view != null) {
            ((ListView) view).invalidate();
        }
    }

    public interface Invalidatable {
    }
}
