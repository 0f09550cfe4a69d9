/*
 * Collects into one abstract type the interfaces the activity-level component must satisfy: the
 * Hilt activity component, the activity injectors, and the entry points through which Hilt reaches
 * view model factories and fragment component builders.
 */
package app.di2;

import app.auth2.AuthActivityInjector;
import dagger.hilt.internal.GeneratedComponent;
import app.location.MainActivityInjector;
import app.lock.base.ActivityInjector;
import app.splash.SplashActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ActivityComponentBase implements
        dagger.hilt.android.components.ActivityComponent,
        ActivityInjector, AuthActivityInjector, MainActivityInjector, SplashActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
