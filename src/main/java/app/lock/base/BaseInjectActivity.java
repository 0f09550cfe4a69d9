package app.lock.base;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that lazily creates its component manager and injects itself
 * once its context is available.
 */
public abstract class BaseInjectActivity extends AppCompatActivity
		implements GeneratedComponentManager {
	// Lock object for thread-safe initialization of componentManager
	public final Object componentLock = new Object();
	// Flag to track if injection has already occurred
	public boolean injected = false;
	// The componentManager field is marked as volatile, meaning its value may be modified by different threads.
	public volatile ActivityComponentManager componentManager;

	/**
	 * Constructor for BaseInjectActivity.
	 * Registers a listener to handle context availability.
	 */
	public BaseInjectActivity() {
		addOnContextAvailableListener(new ContextReadyListener(this));
	}

	/**
	 * Returns the component provided by the component manager.
	 * The component manager is lazily initialized in a thread-safe manner.
	 *
	 * @return The component.
	 */
	@Override
	public final Object generatedComponent() {
		// Double-checked locking: volatile lets the unlocked read see a fully built manager, and
		// the second check inside the lock stops two threads creating two managers.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new ActivityComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	/**
	 * Returns the default ViewModelProvider.Factory for this activity.
	 *
	 * @return The default ViewModelProvider.Factory.
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	/**
	 * Injects the activity if it hasn't been injected already.
	 * This method is called by the ContextReadyListener when the context is available.
	 */
	public void injectIfNeeded() {
		if (!injected) {
			// The flag is set before injecting, so later calls do nothing; the cast fails unless
			// the subclass is a PinGuardActivity.
			injected = true;
			((ActivityInjector) generatedComponent()).injectActivity((PinGuardActivity) this);
		}
	}
}
