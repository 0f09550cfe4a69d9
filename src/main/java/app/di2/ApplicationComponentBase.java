package app.di2;

import app.core.supplier.ComponentProvider;
import app.fragment.contextfix.FragmentContextFix;
import ui.viewmodel.SingletonEntryPoint;

/**
 * One application-wide component type implements every singleton-level interface listed.
 */
public abstract class ApplicationComponentBase implements
        AppInjector,
        SingletonEntryPoint,
        FragmentContextFix.DisableFlag,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2,
        ComponentProvider {
}
