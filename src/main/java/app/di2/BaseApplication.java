/*
 * Application base that builds the application component lazily through
 * ApplicationComponentManager and injects the App subclass in onCreate before super.onCreate runs.
 */
package app.di2;

import android.app.Application;

import app.core.supplier.Supplier;
import com.ralsafen.android.app.App;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BaseApplication extends Application implements Supplier {
    /**
     * The supplier wraps this application's context in an AppComponent; get() returns the
     * component the manager creates and caches.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new ApplicationContextModule(BaseApplication.this), null);
        }
    });
    public boolean injected = false;

    @Override
    public final Object get() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag guards against a second injection; the cast to App throws ClassCastException
        // for any subclass that is not App.
        if (!this.injected) {
            this.injected = true;
            AppInjector injector = (AppInjector) get();
            injector.inject((App) this);
        }
        super.onCreate();
    }
}
