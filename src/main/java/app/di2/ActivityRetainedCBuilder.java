package app.di2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Builds the activity-retained component (one per activity, kept across configuration changes)
 * under the singleton component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent singletonComponent;

    public ActivityRetainedCBuilder(AppComponent singletonComponent, ActivityRetainedModule module) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ActivityRetainedComponentImpl(singletonComponent, null);
    }
}
