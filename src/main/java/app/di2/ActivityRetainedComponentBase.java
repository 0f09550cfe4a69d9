package app.di2;

import app.core.supplier.ComponentProvider;
import components.RetainedComponent;

/**
 * Joins the retained-scope interfaces so one component type implements all of them.
 */
public abstract class ActivityRetainedComponentBase implements
        RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentProvider {
}
