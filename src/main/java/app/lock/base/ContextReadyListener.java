package app.lock.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Listener class to inject an activity when its context is ready.
 */
public class ContextReadyListener implements OnContextAvailableListener {
	/**
	 * The BaseInjectActivity instance that needs to be injected.
	 */
	public final BaseInjectActivity host;

	/**
	 * Constructor to initialize the listener with the given activity.
	 *
	 * @param activity The BaseInjectActivity instance to be injected.
	 */
	public ContextReadyListener(BaseInjectActivity activity) {
		host = activity;
	}

	/**
	 * Notifies the listener that the context is now available.
	 * At this point, injects the activity if it hasn't been injected yet.
	 *
	 * @param context The context that is now available.
	 */
	@Override
	public void onContextAvailable(Context context) {
		// Fires once the activity's context exists; injectIfNeeded's flag keeps a repeated
		// callback from injecting the same activity twice.
		host.injectIfNeeded();
	}
}
