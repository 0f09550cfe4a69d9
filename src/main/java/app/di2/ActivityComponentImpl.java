/*
 * Activity-level component: it fills the preferences field of the main, auth and PIN-guarded
 * activities from the application component, leaves the splash activity untouched, and is the
 * parent from which fragment components and the view model factory are built. Each fragment
 * component builder it returns is handed this same instance, so fragments and their activity share
 * the activity-retained and application components.
 */
package app.di2;

import android.app.Activity;
import android.app.Application;

import com.google.common.collect.ImmutableSet;
import com.ralsafen.android.ui.auth.AuthActivity;
import com.ralsafen.android.ui.main.MainActivity;
import com.ralsafen.android.ui.splash.SplashActivity;

import java.util.Objects;

import app.lock.base.PinGuardActivity;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ActivityComponentImpl extends ActivityComponentBase {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * Alias of this, passed to fragment component builders as their parent activity component.
     */
    public final ActivityComponentImpl self = this;

    public ActivityComponentImpl(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Looks up the Application from the context held by the application component's module;
        // the check below fails fast with a NullPointerException when none is found.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.appModule));
        Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
        // Only the splash view model, named by its class name, is registered as a Hilt view model
        // key. Each call builds a fresh factory and a fresh view model component builder tied to
        // the shared activity-retained component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of("com.ralsafen.android.ui.splash.SplashViewModel"), new ViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent, null));
    }

    @Override
    public void injectMainActivity(MainActivity instance) {
        // The same application component call supplies preferences to the auth and PIN-guarded
        // activities below.
        instance.prefs = this.singletonComponent.providePreferences();
    }

    @Override
    public void injectAuthActivity(AuthActivity instance) {
        instance.prefs = this.singletonComponent.providePreferences();
    }
	
    @Override
    public void injectActivity(PinGuardActivity instance) {
        instance.prefs = this.singletonComponent.providePreferences();
    }

    @Override
    public void inject(SplashActivity instance) {
        // Nothing to inject.
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, self, null);
    }
}
