package app.di2;

import com.ralsafen.android.app.App;

/**
 * Interface for injecting app-level dependencies.
 */
public interface AppInjector {
    /**
     * BaseApplication.onCreate calls this before super.onCreate(), at most once per instance.
     */
    void inject(App app);

    /** The component's own name for the same injection. */
    void injectApp(App app);
}
