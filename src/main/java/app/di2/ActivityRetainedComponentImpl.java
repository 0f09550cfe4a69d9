package app.di2;

import builders.ActivityBuilder;
import inject.InstanceProvider;
import providers.CachingProvider;
import retained.RetainedLifecycle;

/**
 * Holds the lifecycle provider and creates the ActivityComponentBuilder.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl self = this;
    
    public InstanceProvider lifecycleProvider;

    /**
     * The module argument is not kept. The provider is wrapped in a CachingProvider unless it
     * already is one, so it is never wrapped twice.
     */
    public ActivityRetainedComponentImpl(AppComponent singletonComponent, ActivityRetainedModule module) {
        this.singletonComponent = singletonComponent;
        InstanceProvider tempProvider = new ActivityRetainedLifecycleProvider<>(singletonComponent, this, 0);
        Object uninitialized = CachingProvider.UNSET;
        this.lifecycleProvider = tempProvider instanceof CachingProvider ? tempProvider : new CachingProvider(tempProvider);
    }

    /**
     * Returns whatever the lifecycle provider yields, cast to RetainedLifecycle.
     */
    @Override
    public RetainedLifecycle a() {
        return (RetainedLifecycle) this.lifecycleProvider.get();
    }

    /**
     * Each call makes a new builder that shares this retained component.
     */
    @Override
    public ActivityBuilder b() {
        return new ActivityComponentBuilder(this.singletonComponent, this.self, null);
    }

    /**
     * Builds a new object on every get(). The constructor arguments are ignored.
     */
    public static final class ActivityRetainedLifecycleProvider<T> implements InstanceProvider<T> {
        @Override
        public T get() {
            return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
        }

        public ActivityRetainedLifecycleProvider(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, int i) {
        }
    }
}
