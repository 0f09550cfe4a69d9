package app.splash;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.core.supplier.Supplier;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableSplashActivity extends AppCompatActivity implements Supplier {

    /**
     * volatile is needed for the double-checked locking in get, so other threads never see a
     * partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public InjectableSplashActivity() {
        // Registered in the constructor, so injection runs when the context first becomes
        // available, guarded by the injected flag.
        addOnContextAvailableListener(new SplashActivityInjectionListener(this));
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
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
