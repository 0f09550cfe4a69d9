/*
 * Builder the activity's view model factory uses to create a view model component: it keeps the
 * application and activity-retained components, records the saved state handle, and builds a
 * SplashViewModelComponent from them.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Null until savedStateHandle() is called; passed to the component as is.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateModule module) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    /** The component keeps no lifecycle: its only view model registers no cleared listener. */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public dagger.hilt.android.components.ViewModelComponent build() {
        // Every build() creates a separate component, so each view model gets its own provider
        // map.
        return new SplashViewModelComponent(singletonComponent, activityRetainedComponent, savedStateHandle, null);
    }
}
