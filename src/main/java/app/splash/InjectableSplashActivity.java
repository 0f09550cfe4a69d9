/*
 * Base splash activity that gets its dependencies from Hilt. The constructor registers a listener
 * that injects the activity once its context becomes available during creation. get() lazily
 * builds the component manager and returns the generated component, which that listener casts to
 * the injector. View models are created through Hilt's activity factory, which wraps the default
 * one.
 */
package app.splash;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.core.supplier.Supplier;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableSplashActivity extends AppCompatActivity implements Supplier {

    /**
     * Volatile so the double-checked creation in get() publishes a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    /**
     * Set by the injection listener so inject runs once even if the context becomes available
     * again.
     */
    public boolean injected = false;

    public InjectableSplashActivity() {
        // Registered in the constructor so the listener is in place before creation dispatches
        // context availability.
        addOnContextAvailableListener(new SplashActivityInjectionListener(this));
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    /**
     * What Hilt's view-model factory reads to give the splash view model its SavedStateHandle (the
     * activity library of this build does not hand these in itself).
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        return extras;
    }

    @Override
    public final Object get() {
        // lazily creates the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Later calls reuse the same manager and so get the same component.
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models itself and passes other requests to the default
        // factory given as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
