package app.lock.base;

/**
 * Interface to allow injection of dependencies into activities.
 */
public interface ActivityInjector {
	/**
	 * Injects dependencies into the given activity.
	 *
	 * @param activity The activity to be injected.
	 */
	void injectActivity(PinGuardActivity activity);
}
