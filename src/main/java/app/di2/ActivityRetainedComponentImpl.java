/*
 * Component that outlives an activity's configuration changes: it lazily creates one retained
 * lifecycle object and hands out builders for activity components that hold this component and the
 * application component.
 */
package app.di2;

import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Holds the lifecycle provider and creates the ActivityComponentBuilder.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl self = this;
    
    /**
     * Wrapped in DoubleCheck, so the first get() builds one RetainedLifecycleImpl and every later
     * call returns that same object.
     */
    public Provider lifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent singletonComponent, ActivityRetainedModule module) {
        this.singletonComponent = singletonComponent;
        Provider tempProvider = new ActivityRetainedLifecycleProvider<>(singletonComponent, this, 0);
        this.lifecycleProvider = DoubleCheck.provider(tempProvider);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        // Passes this component, so each activity component built from it holds the same retained
        // component.
        return new ActivityComponentBuilder(this.singletonComponent, this.self, null);
    }

    public static final class ActivityRetainedLifecycleProvider<T> implements Provider<T> {
        @Override
        public T get() {
            // Returns a new object per call; the DoubleCheck wrapper in the constructor is what
            // makes it a single instance.
            return (T) new RetainedLifecycleImpl();
        }

        public ActivityRetainedLifecycleProvider(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, int i) {
        }
    }
}
