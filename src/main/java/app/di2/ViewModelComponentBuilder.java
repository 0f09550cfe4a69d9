package app.di2;

import androidx.lifecycle.SavedStateHandle;

/**
 * Holds the parents for building a view model component. savedStateHandle starts null, and the
 * module argument is not kept.
 */
public final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public SavedStateHandle savedStateHandle;

    public ViewModelComponentBuilder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateModule module) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
