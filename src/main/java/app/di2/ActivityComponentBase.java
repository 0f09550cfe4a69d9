package app.di2;

import app.auth2.AuthActivityInjector;
import app.core.supplier.ComponentProvider;
import app.location.MainActivityInjector;
import app.lock.base.ActivityInjector;
import app.splash.SplashActivityInjector;
import viewmodels.ViewModelFactories;

/**
 * Joins the activity-level injector interfaces so a single component type can serve every activity
 * listed.
 */
public abstract class ActivityComponentBase implements
        ActivityInjector, AuthActivityInjector, MainActivityInjector, SplashActivityInjector,
        ViewModelFactories.ActivityEntry, dagger.hilt.android.internal.managers.f_2.a_2, ComponentProvider {
}
